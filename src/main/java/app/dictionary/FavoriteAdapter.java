/*
 * Feeds a list of favourite words into a list view and wires up each row's buttons. Each row keeps
 * a view holder in its tag, so a recycled row skips the findViewById lookups. The remove button
 * clears the word's favourite flag through WordDao, drops the item from the shared list and
 * relaunches the Favourite screen. Tapping the row stores the word in SearchState and opens the
 * main screen.
 */
package app.dictionary;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.FavoriteActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;

import session.search.SearchState;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {
    public List<WordItem> items;
    public LayoutInflater inflater;
    public Context context;
    public WordDao wordDao;

    public FavoriteAdapter(Context context, List<WordItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each adapter opens its own handle through DatabaseOpenHelper, which also copies the
        // database file in if it is missing.
        SQLiteDatabase database = new DatabaseOpenHelper(context).openDatabase();
        wordDao = new WordDao(database);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the row position, not the word's database id; the database id travels in
        // WordItem.id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FavoriteViewHolder viewHolder;
        final WordItem item = items.get(position);
        if (convertView == null) {
            // Inflated with no parent, so the list attaches the row itself.
            convertView = inflater.inflate(R.layout.favourite_list_item, null);

            viewHolder = new FavoriteViewHolder();
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.wordContainer);
            viewHolder.wordText = (TextView) convertView.findViewById(R.id.txt1);
            viewHolder.meaningText = (TextView) convertView.findViewById(R.id.txt2);
            viewHolder.removeButton = (ImageView) convertView.findViewById(R.id.remove);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FavoriteViewHolder) convertView.getTag();
        }

        // The stored meaning ends with a separator character that is cut off
        viewHolder.wordText.setText(item.englishWord);
        String meaning = item.nepaliWord.toString();
        // Exactly one trailing character is dropped before trimming: a 6-character stored meaning
        // keeps characters 0 to 4, and then whitespace at either end goes.
        meaning = meaning.substring(0, meaning.length() - 1);
        viewHolder.meaningText.setText(meaning.trim());

        // Listeners are replaced on every bind, so a recycled row never acts on the item it showed
        // before.
        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wordDao.unfavouriteWord(item.id);
                // Removing by position shifts the later items down by one. The screen is then
                // relaunched instead of this adapter being notified.
                items.remove(position);
                Intent intent = new Intent(context, FavoriteActivity_English_Nepali_Translate.class);
                // CLEAR_TOP closes any screens above an existing Favourite screen in the task
                // instead of stacking another copy on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The word is handed to the main screen through static SearchState fields rather
                // than intent extras.
                SearchState.pendingWord = item.englishWord;
                SearchState.hasPendingWord = true;
                // CLEAR_TOP here likewise returns to an existing main screen rather than piling a
                // new one above the Favourite screen.
                Intent intent = new Intent(context, MainActivity_English_Nepali_Translate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    public static class FavoriteViewHolder {
        public ImageView removeButton;
        public TextView wordText;
        public TextView meaningText;
        public LinearLayout container;
    }
}
