package session.search;

/**
 * Word handed to the dictionary screen by the favourite and recent lists, and the last word it
 * found, restored on resume.
 */
public class SearchState {
    public static String pendingWord;
    /**
     * Static, so the pending word lasts for the process, not for one screen.
     */
    public static boolean hasPendingWord;
    public static String lastSearchedWord;
}
