/*
 * Carries one chat line's texts; side chooses which pair gets shown.
 */
package app.search.model;

public class ChatMessage {
    public String leftName;
    public String leftBody;

    public String rightName;
    public String rightBody;

    public String side;

}
