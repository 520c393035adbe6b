/*
 * Renders a chat thread in a RecyclerView, each row showing either a sent or a received bubble,
 * plus request details under the last row for chat type 1. addMessages merges new messages into
 * the list, skipping ids already held, and records the receiver image, chat type and request that
 * binding reads. onCreateViewHolder stores the context and preference store, which
 * onBindViewHolder then uses to decide whose message each row is.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.ChatDetailsModel;

import app.helpers.UiStringHelper;
import app.databinding2.TwoImageListBinding;
import app.preferences.PreferenceStore;

import java.util.ArrayList;

public class ChatDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Rows appear in list order and nothing here sorts them, so callers must pass messages in
     * display order.
     */
    public ArrayList<ChatDetailsModel.Data> messages = new ArrayList<>();
    public PreferenceStore preferences;
    public Context context;
    public String receiverImage = "";
    public int chatType;
    public ChatDetailsModel.ChatDetailsRes chatRequest;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never rebinds
        // a holder created for one position into another.
        return position;
    }

    /**
     * Only incoming messages whose id is not already in the list are appended: held ids 1 and 2
     * plus incoming 2 and 3 append only 3. Incoming messages are checked only against the held
     * list, so two new messages sharing an id are both added.
     */
    public void addMessages(ArrayList<ChatDetailsModel.Data> messages, String receiverImage, int chatType, ChatDetailsModel.ChatDetailsRes chatRequest) {
        ArrayList<ChatDetailsModel.Data> temp = new ArrayList<>();
        loop:
        for (ChatDetailsModel.Data message : messages) {
            boolean flag = true;
            for (ChatDetailsModel.Data m : this.messages) {
                if (m.getMessage_id() == message.getMessage_id()) {
                    flag = false;
                    continue loop;
                }
            }
            if (flag) {
                temp.add(message);
            }
        }
        this.messages.addAll(temp);
        this.receiverImage = receiverImage;

        this.chatType = chatType;
        this.chatRequest = chatRequest;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        preferences = PreferenceStore.getInstance(context);
        TwoImageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chatdetail, parent, false);
        return new ChatViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder holder1 = (ChatViewHolder) holder;
        // A row counts as sent only when sender_role is 0 and the sender equals the stored
        // USER_ID. Any other message renders as received, with receiverImage.
        if (messages.get(position).getSender_role() == 0 && messages.get(position).getSender() == preferences.getInt("USER_ID")) {
            holder1.binding.sentLayout.setVisibility(View.VISIBLE);
            holder1.binding.receivedLayout.setVisibility(View.GONE);
            holder1.binding.sentText.setText(messages.get(position).getText());
            x.A0(holder1.binding.sentImage, preferences.getString("PROFILEIMAGE"));
        } else {
            holder1.binding.sentLayout.setVisibility(View.GONE);
            holder1.binding.receivedLayout.setVisibility(View.VISIBLE);
            holder1.binding.receivedText.setText(messages.get(position).getText());
            x.A0(holder1.binding.receivedImage, receiverImage);
        }
        // Under chat type 1, only the last position sets the request block visible and fills its
        // id and date text from chatRequest, which must then be non-null. Other positions leave
        // that layout as inflated.
        if (chatType == 1) {
            if (position == messages.size() - 1) {
                holder1.binding.requestInfoLayout.setVisibility(View.VISIBLE);
                holder1.binding.requestIdText.setText(chatRequest.getRequest_id());
                holder1.binding.requestDateText.setText(UiStringHelper.startString("").append(x.z(chatRequest.getChat_request_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());
            }
        } else {
            holder1.binding.requestInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }


    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public TwoImageListBinding binding;

        public ChatViewHolder(TwoImageListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
