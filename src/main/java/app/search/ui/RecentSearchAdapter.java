/*
 * Shows saved translations in a RecyclerView, at most the first 50 in the list. It opens a
 * HistoryStore when built and keeps it in a public field, so the delete listener can write through
 * it. Each bind attaches new listeners: one deletes that entry, the other reopens it in the
 * translator screen.
 */
package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.search.store.HistoryStore;
import app.search.model.SearchHistoryItem;

import java.util.List;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentSearchViewHolder> {

    public Context context;
    public List<SearchHistoryItem> items;
    public HistoryStore dbHelper;

    public RecentSearchAdapter(Context context, List<SearchHistoryItem> items) {
        this.context = context;
        this.items = items;

        // Opened once here; DeleteSearchClickListener later calls getWritableDatabase on this same
        // object.
        dbHelper = new HistoryStore(context);
        dbHelper.open();
    }

    // At most 50 entries are shown
    @Override
    public int getItemCount() {
        // For example, 80 saved items show 50 and 12 show 12; positions 50 and above are never
        // bound.
        return items.size() <= 50 ? items.size() : 50;
    }

    @Override
    public void onBindViewHolder(RecentSearchViewHolder holder, int position) {
        SearchHistoryItem item = this.items.get(position);
        holder.fromLanguage.setText(item.fromLanguage);
        holder.fromText.setText(item.fromText);
        holder.toLanguage.setText(item.toLanguage);
        holder.toText.setText(item.toText);
        // The listener keeps the position from this bind, which is why a deletion rebinds the rows
        // after it.
        holder.deleteButton.setOnClickListener(new DeleteSearchClickListener(this, item, position));
        holder.itemView.setOnClickListener(new OpenTranslatorClickListener(this, item));
    }

    @Override
    public RecentSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Takes the parent's layout params but is not attached; RecyclerView adds the row itself.
        View layout = inflater.inflate(R.layout.recentsearch_list_row, parent, false);
        return new RecentSearchViewHolder(layout);
    }


    public class RecentSearchViewHolder extends RecyclerView.ViewHolder {

        public TextView fromLanguage;
        public TextView fromText;
        public TextView toLanguage;
        public TextView toText;
        public ImageView deleteButton;

        public RecentSearchViewHolder(View view) {
            super(view);
            fromLanguage = (TextView) view.findViewById(R.id.lang1);
            fromText = (TextView) view.findViewById(R.id.str1);
            toLanguage = (TextView) view.findViewById(R.id.lang2);
            toText = (TextView) view.findViewById(R.id.str2);
            deleteButton = view.findViewById(R.id.delete);
        }
    }
}
