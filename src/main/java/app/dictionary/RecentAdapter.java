/*
 * Feeds the recently viewed words into a list view, with one view holder per row kept in its tag.
 * The remove button deletes that word's history entry through WordDao, drops it from the shared
 * list and relaunches the Recent screen. Tapping a row stores the word in SearchState and opens
 * the main screen. Filling in the row sits inside a try, so bad row data leaves the text unset
 * while the listeners are still attached.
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
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.MainActivity_English_Nepali_Translate;
import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.dictionary_English_Nepali_Translate.RecentActivity_English_Nepali_Translate;

import session.search.SearchState;

import java.util.List;

public class RecentAdapter extends BaseAdapter {
    public List<WordItem> items;
    public LayoutInflater inflater;
    public Context context;
    public WordDao wordDao;

    public RecentAdapter(Context context, List<WordItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each adapter opens its own database handle, and DatabaseOpenHelper copies the file in
        // first if it is missing.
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
        // The id is the row position; the word's database id is carried in WordItem.id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared outside the try so the listener wiring below can reach it.
        RecentViewHolder viewHolder = null;
        final WordItem item = items.get(position);
        try {
            if (convertView == null) {
                // Inflated with no parent, so the list attaches the row itself.
                convertView = inflater.inflate(R.layout.recent_list_item, null);

                viewHolder = new RecentViewHolder();
                viewHolder.container = (LinearLayout) convertView.findViewById(R.id.wordContainer);
                viewHolder.wordText = (TextView) convertView.findViewById(R.id.txt1);
                viewHolder.meaningText = (TextView) convertView.findViewById(R.id.txt2);
                viewHolder.removeButton = (ImageView) convertView.findViewById(R.id.remove);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RecentViewHolder) convertView.getTag();
            }

            // The stored meaning ends with a separator character that is cut off
            viewHolder.wordText.setText(item.englishWord);
            String meaning = item.nepaliWord.toString();
            // One trailing character is dropped and then the rest is trimmed: a 6-character stored
            // meaning keeps characters 0 to 4.
            meaning = meaning.substring(0, meaning.length() - 1);
            viewHolder.meaningText.setText(meaning.trim());
        } catch (Exception e) {
            // The row is still used even if its text could not be filled in
        }

        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the favourites list, this deletes the row from recent_words; the word
                // itself stays in dict_words.
                wordDao.deleteRecentWord(item.id);
                // Removing by position shifts the later items down. The screen is relaunched
                // rather than this adapter being notified.
                items.remove(position);
                Intent intent = new Intent(context, RecentActivity_English_Nepali_Translate.class);
                // CLEAR_TOP closes any screens above an existing Recent screen instead of stacking
                // a new one.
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
                Intent intent = new Intent(context, MainActivity_English_Nepali_Translate.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The main screen is brought back the same way, with CLEAR_TOP, rather than a
                // second copy being opened.
                context.startActivity(intent);
            }
        });

        return convertView;
    }


    public static class RecentViewHolder {
        public ImageView removeButton;
        public TextView wordText;
        public TextView meaningText;
        public LinearLayout container;
    }
}
