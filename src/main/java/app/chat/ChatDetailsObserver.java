package app.chat;

import android.view.View;
import android.widget.RelativeLayout;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ChatDetailsModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collections;

import retrofit2.Response;

/**
 * This is a subscriber class that receives old messages from the server
 */
public class ChatDetailsObserver implements Observer {
    /**
     * Chat screen whose binding, request list and old-chat adapter this observer updates.
     */
    public final ChatFragment fragment;

    public ChatDetailsObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        // response log text
        new StringBuilder().append("chatOldDetailsRes :").append(response).append("chatOldDetailsRes.body() :").append(response.body()).toString();
        // Nothing on screen changes unless validateOldChatDetailsResponse accepts both the raw response and its
        // body.
        if (ChatFragment.validateOldChatDetailsResponse(fragment, response, (BaseRes) response.body())) {
            fragment.binding.listSecond.setVisibility(View.VISIBLE);
            fragment.binding.scrollButton.setVisibility(View.VISIBLE);

            // The new params carry no layout rules, so any earlier alignment of scrollButton is
            // replaced. Margins are in pixels: 5 on the right and 120 at the bottom.
            if (fragment.binding.bottomBar.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(0, 0, 5, 120);  //set layout margins
                fragment.binding.scrollButton.setLayoutParams(params); //set layout params
            }

            if (response.body() != null) {
                // Sorts the server list in place, so addMessages receives the messages in
                // MessageIdComparator order.
                Collections.sort(((ChatDetailsModel.ChatDetailsRes) response.body()).getData(), new MessageIdComparator(this));
                // Only an empty oldRequestIds changes the switch text and turns the arrow 180
                // degrees.
                if (fragment.oldRequestIds.size() == 0) {
                    fragment.binding.switchChatText.setText("Call to Go Current Chat");
                    fragment.binding.arrowIcon.setRotation(180);
                }

                // Set before addMessages, which gets both the sorted list and the whole response
                // body.
                fragment.oldChatsLoaded = 1;
                fragment.oldChatAdapter.addMessages(((ChatDetailsModel.ChatDetailsRes) response.body()).getData(), fragment.receiverProfile, 1, (ChatDetailsModel.ChatDetailsRes) response.body());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.getMessage();
        fragment.showToast(fragment.getString(R.string.msg_try_again));
    }

    @Override
    public void onComplete() {

    }
}
