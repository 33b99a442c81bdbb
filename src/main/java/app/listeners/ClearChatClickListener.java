/*
 * Empties the chat activity's message list on click. It closes the dialog first, then tells the
 * adapter to redraw everything and swaps the recycler view for the empty-state text.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.Chat_Activity_English_Nepali_Translate;

public class ClearChatClickListener implements View.OnClickListener {
    public final Chat_Activity_English_Nepali_Translate activity;
    public final Dialog dialog;

    public ClearChatClickListener(Chat_Activity_English_Nepali_Translate activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.messageList.clear();
        // The adapter rebinds from the now-empty list; the lint warning about a full refresh is
        // suppressed above.
        activity.chatAdapter.notifyDataSetChanged();
        // Right after clear() the list is empty, so this branch shows the empty text and hides the
        // recycler view.
        if (activity.messageList.size() == 0) {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            activity.emptyText.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
