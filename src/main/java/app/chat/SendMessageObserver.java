/*
 * Handles the reply to a sent message. After checkResponse and isSuccess pass, it clears the
 * input, appends the returned messages, moves lastMessageId to the last of them and scrolls to the
 * bottom 100 ms later. Errors go to the fragment's handleError. A failed check or an unsuccessful
 * reply changes nothing, so the typed text stays.
 */
package app.chat;

import com.galrara.api_model.BaseRes;
import com.galrara.api_model.SendMessageModel;

import io.reactivex.Observer;

import app.helpers.UiStringHelper;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class SendMessageObserver implements Observer {
    public final ChatFragment fragment;

    public SendMessageObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Response<SendMessageModel.SendMessageRes> response = (Response<SendMessageModel.SendMessageRes>) o;

        UiStringHelper.appendResponseBody(response, UiStringHelper.startString("sendMessageRes :"));
        if (ChatFragment.validateSendMessageResponse(fragment, response, (BaseRes) response.body())) {
            SendMessageModel.SendMessageRes sendMessageRes = (SendMessageModel.SendMessageRes) response.body();


            if (sendMessageRes.isSuccess()) {

                fragment.binding.editText.setText("");
                // Passes null in place of the details response that fetchChatDetails supplies.
                fragment.chatAdapter.addMessages(sendMessageRes.getData(), fragment.receiverProfile, 0, null);

                if (sendMessageRes.getData().size() > 0) {
                    // The next fetchChatDetails sends this id as last_message_id; an empty reply
                    // keeps the previous id.
                    fragment.lastMessageId = sendMessageRes.getData().get(sendMessageRes.getData().size() - 1).getMessage_id();
                }
                if (fragment.chatAdapter.getItemCount() > 0) {
                    fragment.binding.scrollView.postDelayed(new ScrollToBottomRunnable(fragment), 100l);
                }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.handleError(e);
    }

    @Override
    public void onComplete() {

    }
}
