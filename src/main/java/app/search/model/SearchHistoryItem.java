/*
 * Holds one saved translation: both languages, both texts, and its History row id.
 */
package app.search.model;

public class SearchHistoryItem {

    public String id;
    public String fromLanguage;
    public String fromText;
    public String toLanguage;
    public String toText;

}
