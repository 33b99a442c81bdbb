/*
 * Shows chat messages in a RecyclerView, where every row uses one layout holding both a left and a
 * right panel. Binding picks a panel by the message's side, fills it and hides the other. The list
 * is held by reference, so the view reflects changes to it only after the caller notifies the
 * adapter.
 */
package app.search.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.R;

import app.search.model.ChatMessage;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    public List<ChatMessage> messages;

    /**
     * The context is not stored; inflation uses the parent's context instead.
     */
    public MessageListAdapter(Context context, List<ChatMessage> messages) {
        Log.e("====", "MessageListAdapter: ");
        this.messages=messages;
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public long getItemId(int position) {
        // The default returns NO_ID unless stable ids are enabled.
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final ChatMessage message=messages.get(position);
        holder.bind(message);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Takes the parent's layout params without attaching; RecyclerView adds the row itself.
        final View cellForRow = inflater.inflate(R.layout.item_message_received, parent, false);
        return new MessageViewHolder(cellForRow);
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder{

        public TextView leftName;
        public TextView leftBody;

        public TextView rightName;
        public TextView rightBody;

        public LinearLayout leftLayout;
        public LinearLayout rightLayout;

        public MessageViewHolder(View itemView) {
            super(itemView);

            leftName=(TextView)itemView.findViewById(R.id.text_message_name);
            leftBody=(TextView)itemView.findViewById(R.id.text_message_body);

            rightName=(TextView)itemView.findViewById(R.id.text_message_name1);
            rightBody=(TextView)itemView.findViewById(R.id.text_message_body1);

            leftLayout =(LinearLayout) itemView.findViewById(R.id.leyout_left);
            rightLayout =(LinearLayout) itemView.findViewById(R.id.leyout_right);
        }

        // Sender messages are shown on the right, all others on the left
        void bind(ChatMessage message){

            // Any value other than exactly "sender", including a different capitalisation, goes to
            // the left.
            if (message.side.equals("sender")){
                rightLayout.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps the hidden panel's space in the layout.
                leftLayout.setVisibility(View.INVISIBLE);
                rightName.setText(message.rightName);
                rightBody.setText(message.rightBody);
            }else {
                rightLayout.setVisibility(View.INVISIBLE);
                leftLayout.setVisibility(View.VISIBLE);
                leftName.setText(message.leftName);
                leftBody.setText(message.leftBody);
            }
        }
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // RecyclerView reuses a holder only for the same view type, so each holder stays tied to
        // one position. onCreateViewHolder ignores viewType, so every type still gets the same
        // layout.
        return position;
    }
}
