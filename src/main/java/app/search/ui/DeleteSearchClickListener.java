/*
 * Deletes one saved translation from the History table. Only when a row was actually removed does
 * it drop the item from the adapter's list and tell the RecyclerView; otherwise it shows a toast.
 * The database, list and context are all reached through the adapter's public fields.
 */
package app.search.ui;

import android.view.View;
import android.widget.Toast;

import app.search.model.SearchHistoryItem;

public class DeleteSearchClickListener implements View.OnClickListener {

    public final RecentSearchAdapter adapter;
    public final SearchHistoryItem item;
    public final int position;

    public DeleteSearchClickListener(RecentSearchAdapter adapter, SearchHistoryItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view)
    {
        boolean deleted;
        {
            int delete = adapter.dbHelper.getWritableDatabase().delete("History", "id=?",
                    new String[]{String.valueOf(item.id)});
            deleted = delete > 0;
        }
        if (deleted) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            // Every row after the removed one has moved up a place, and its listener still holds
            // the old position, so those rows are rebound to pick up the new numbers.
            adapter.notifyItemRangeChanged(position,adapter.items.size());
        } else {
            Toast.makeText(adapter.context, "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
