/*
 * Holds one dictionary row as read by WordDao: its database id, English word, Nepali meaning and a
 * favourite flag.
 */
package app.dictionary;

public class WordItem {
    public int id;
    public String englishWord;
    public String nepaliWord;
    public boolean favourite;

    public WordItem(int id, String englishWord, String nepaliWord, boolean favourite) {
        this.id = id;
        this.englishWord = englishWord;
        this.nepaliWord = nepaliWord;
        this.favourite = favourite;
    }

}
