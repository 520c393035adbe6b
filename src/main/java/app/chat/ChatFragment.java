/*
 * Runs the user side of one chat request: it reads the receiver and request from the host
 * activity's intent extras, fetches the request's messages, shows a countdown when few minutes are
 * left, and lets the user send messages or end the chat. fetchChatDetails is the hub. It runs in
 * onStart, and a ChatPollTask is posted on handler 15 seconds after each start. Its reply drives
 * the timer, the ended or running state, the old-chat banner, the unread badge and the message
 * list. The helper classes of this package read and write lastMessageId, status, scrollHandled and
 * the bindings directly.
 */
package app.chat;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.helpers.UiStringHelper;

import app.databinding2.ChatBaseBinding;

import app.ui.base.BaseFragment;

import b.z.x;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.ChatDetailsModel;
import com.galrara.api_model.EndChatModel;
import com.galrara.api_model.SendMessageModel;
import com.galrara.ui.chat.ChatActivity;
import com.galrara.ui.dialog.ChatCompletion;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Response;

public class ChatFragment extends BaseFragment implements View.OnClickListener {
    public ChatBaseBinding binding;
    /**
     * chatAdapter holds the current request's messages in listMain. oldChatAdapter backs
     * listSecond and is only created and attached here.
     */
    public ChatDetailsAdapter chatAdapter, oldChatAdapter;
    /**
     * Sent as receiver_id with every details and send request; it is 0 when the extra is absent.
     */
    public int astroId = 0;
    public String receiverName = "";
    public String receiverProfile = "";

    public Handler handler = new Handler();
    public Runnable refreshRunnable;
    public int refreshInterval = 15000; //1000 = 1 second; 10000 = 10 sec
    /**
     * Id of the last message in the newest batch, starting at 0. fetchChatDetails and the send
     * request both send it as last_message_id, and fetchChatDetails and SendMessageObserver both
     * update it.
     */
    public int lastMessageId = 0;
    public CountDownTimer countDownTimer;
    /**
     * Becomes 1 once startCountdown has run and goes back to 0 when a poll hides the timer. The
     * resync check in fetchChatDetails acts only while it is 1, and onFinish leaves it unchanged.
     */
    public int timerState = 0;
    /**
     * Minutes and seconds of the running countdown. Every tick rewrites them and the resync check
     * reads them back.
     */
    public int timerMinutes = 0, timerSeconds = 0;
    public int oldChatsLoaded = 0;
    /**
     * Both are strings. requestId is parsed with Integer.parseInt for every request, and status
     * "3" is the value this class treats as an ended chat.
     */
    public String requestId = "0", status = "1";
    public String transactionId;
    public long lastUpdate = 0;
    public String query;
    public Handler handler2 = new Handler();

    public long time, startTime, endTime;
    public TextView endChatButton;

    /**
     * Earlier request ids offered by the old-chat banner. fetchChatDetails fills it without
     * duplicates, and onClick empties it from the end, one id per tap.
     */
    public ArrayList<Integer> oldRequestIds = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays false until UnreadCountRunnable first runs; after that, its runs add to the unread
     * badge instead of scrolling.
     */
    public boolean scrollHandled = false;

    // Accessors so that helper classes of this package can use the base response check.
    public static boolean validateEndChatResponse(ChatFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean validateChatDetailsResponse(ChatFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean validateOldChatDetailsResponse(ChatFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    public static boolean validateSendMessageResponse(ChatFragment fragment, Response response, BaseRes res) {
        return fragment.checkResponse(response, res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called, which is where endChatButton is assigned.
        setHasOptionsMenu(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_chat, container, false);

        // The extras come from the host activity's intent, with the keys spelled as written here.
        // A missing "requestid" gives "", which Integer.parseInt rejects with
        // NumberFormatException on the first request. With no extras at all, requestId stays "0".
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            astroId = bundle.getInt("astroid", 0);
            receiverName = bundle.getString("recievername", "");
            receiverProfile = bundle.getString("receiverprofile", "");
            requestId = bundle.getString("requestid", "");
            status = bundle.getString("status", "1");
            query = bundle.getString("query", "");
        }
        binding.textEighth.setText(UiStringHelper.startString("").append(query).toString());
        // The poll task is created only here, so onStart posts nothing if it runs before the view
        // exists. The title call below casts the host to ChatActivity, so any other host throws
        // ClassCastException.
        refreshRunnable = new ChatPollTask(this);

        ((ChatActivity) getActivity()).setChatTitle(receiverName);
        chatAdapter = new ChatDetailsAdapter();
        binding.listMain.setAdapter(chatAdapter);
        binding.listMain.setNestedScrollingEnabled(false);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        // Lays listSecond out from its last item upward, so a short list sits at the bottom of its
        // area.
        llm.setStackFromEnd(true);
        oldChatAdapter = new ChatDetailsAdapter();
        binding.listSecond.setLayoutManager(llm);
        binding.listSecond.setAdapter(oldChatAdapter);
        binding.listSecond.setNestedScrollingEnabled(false);

        binding.imageCenter.setOnClickListener(this);
        binding.imageLeft.setOnClickListener(this);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ChatScrollListener(this));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the value written in onStart. onStop does not clear it, so it stays set while the
        // fragment is stopped but not yet destroyed.
        prefs.putString("CURRENTREQID", "0");
    }


    @Override
    public void onStart() {
        super.onStart();
        if (refreshRunnable != null) {
            // Posts the poll task once, 15000 ms from now. onStop removes any run of it still
            // queued on handler, so stopping and restarting does not stack pending runs from here.
            handler.postDelayed(refreshRunnable, refreshInterval);
        }
        prefs.putString("CURRENTREQID", requestId);
        // Also fetches at once, so the screen does not wait for the first delayed poll.
        fetchChatDetails();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);

        }
    }

    /**
     * Asks the server for the current request's messages after lastMessageId and applies the reply
     * on the main thread. The reply updates the old-chat banner, the request header, the
     * countdown, the ended state, the free-minutes label, the message list and the unread badge,
     * and it calls endChat when end_chat is 1. Errors only show a retry toast.
     */
    public void fetchChatDetails() {
        ChatDetailsModel.ChatDetailsReq chatDetailsReq = new ChatDetailsModel.ChatDetailsReq();
        chatDetailsReq.setProvider("user");
        chatDetailsReq.setLast_message_id(lastMessageId);
        chatDetailsReq.setReceiver_id(astroId);
        chatDetailsReq.setRequest_id(Integer.parseInt(requestId));

        String req = "chatDetailsReq: " + chatDetailsReq;
        // The call runs on the io scheduler and its result is delivered on the Android main
        // thread, which the view updates below require.
        apiService.getChatDetails(chatDetailsReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onError(Throwable e) {
                e.getMessage();
                showToast(getString(R.string.msg_try_again));
            }

            @Override
            public void onNext(Object o) {

                Response<ChatDetailsModel.ChatDetailsRes> response = (Response<ChatDetailsModel.ChatDetailsRes>) o;
                UiStringHelper.appendResponseBody(response, UiStringHelper.startString("chatDetailsRes :"));
                // Nothing is applied unless the base class's checkResponse accepts the response
                // and isSuccess is true.
                if (validateChatDetailsResponse(ChatFragment.this, response, (BaseRes) response.body())) {

                    ChatDetailsModel.ChatDetailsRes chatDetailsRes = (ChatDetailsModel.ChatDetailsRes) response.body();
                    if (chatDetailsRes.isSuccess()) {
                        int min_left = (int) chatDetailsRes.getMinutes_Left();
                        if (chatDetailsRes.getAllChatRequestId() != null) {
                            if (chatDetailsRes.getAllChatRequestId().size() > 0) {
                                // Older ids are collected only while oldChatsLoaded is 0, and only
                                // those smaller than the current requestId and not held already
                                // (every poll sends the whole list again).
                                if (oldChatsLoaded == 0) {
                                    for (int k = 0; k < chatDetailsRes.getAllChatRequestId().size(); k++) {
                                        if (Integer.parseInt(requestId) > chatDetailsRes.getAllChatRequestId().get(k)
                                                && !oldRequestIds.contains(chatDetailsRes.getAllChatRequestId().get(k))) {
                                            oldRequestIds.add(chatDetailsRes.getAllChatRequestId().get(k));
                                        }
                                    }
                                    if (oldRequestIds.size() > 0) {
                                        binding.layoutThird.setVisibility(View.VISIBLE);
                                        binding.layoutThird.setOnClickListener(ChatFragment.this);
                                        oldRequestIds.size();
                                    }
                                }
                            }
                        }
                        // The header with the request id and request date is shown only when the
                        // server sends a request id.
                        if (chatDetailsRes.getRequest_id() != null) {
                            binding.layoutSecond.setVisibility(View.VISIBLE);
                            binding.textFourth.setText(chatDetailsRes.getRequest_id());
                            binding.textSecond.setText(UiStringHelper.startString("").append(x.z(chatDetailsRes.getChat_request_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM, hh:mm a")).toString());
                        }

                        // A value of exactly 0.0 skips all timer handling, so a running countdown
                        // is neither hidden nor resynced.
                        if (chatDetailsRes.getMinutes_Left() != 0.0) {

                            // The timer starts only when it is hidden and at most 3 minutes
                            // remain; for example, 2.5 starts a 150000 ms countdown. If the timer
                            // is shown and the server reports more than 3 minutes, it is cancelled
                            // and hidden.
                            if (binding.textSixth.getVisibility() == View.GONE) {
                                if (chatDetailsRes.getMinutes_Left() <= 3) {
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    startCountdown(chatDetailsRes.getMinutes_Left());
                                }
                            } else if (chatDetailsRes.getMinutes_Left() > 3) {
                                if (countDownTimer != null) {
                                    countDownTimer.cancel();
                                }
                                timerState = 0;
                                binding.textSixth.setVisibility(View.GONE);
                            }

                            // Resync check. The shown mm:ss is converted to minutes, with seconds
                            // rounded to two places. The timer restarts from the server value if
                            // its whole minutes are ahead by one minute or more. Example: server
                            // 3.5, timer 1:12 gives 1 + 0.20 = 1.20; 3 - 1.20 = 1.80, so the timer
                            // restarts at 3.5.
                            if (binding.textSixth.getVisibility() == View.VISIBLE && timerState == 1) {
                                String time = String.valueOf(chatDetailsRes.getMinutes_Left());
                                String[] timesplit = time.split("\\.");
                                if (timesplit.length > 0) {
                                    time = timesplit[0];
                                }
                                String timerTime = timerMinutes + ":" + timerSeconds;
                                String[] timesplit2 = timerTime.split(":");
                                String min = timesplit2[0];
                                String sec = timesplit2[1];
                                double s = Double.parseDouble(sec);
                                double minutes = s / 60;
                                String op = new DecimalFormat("0.00").format(minutes);
                                double mm = Double.parseDouble(min);
                                double l1 = mm + Double.parseDouble(op);
                                String tm = String.valueOf(timerMinutes);
                                double t1 = Double.parseDouble(time) - l1;
                                if (t1 >= 1) {
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                    startCountdown(chatDetailsRes.getMinutes_Left());
                                }
                            }
                        }

                        // Once status is "3", polls no longer overwrite it, so an ended chat stays
                        // ended on screen even if a later reply sends another status.
                        if (!status.equalsIgnoreCase("3")) {
                            status = String.valueOf(chatDetailsRes.getRequest_status());
                            if (status.equalsIgnoreCase("3")) {
                                binding.layoutFirst.setVisibility(View.GONE);
                                binding.textFifth.setVisibility(View.GONE);

                                // endChatButton is assigned in onCreateOptionsMenu, so this relies
                                // on the menu having been created before the reply arrives.
                                endChatButton.setText("Chat Ended");
                                endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_red));
                                binding.layoutFourth.setVisibility(View.GONE);
                            } else {
                                endChatButton.setText("End Chat");
                                binding.layoutFirst.setVisibility(View.VISIBLE);
                                endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green));
                                binding.layoutFourth.setVisibility(View.VISIBLE);
                            }
                        }
                        if (chatDetailsRes.getFree_min() == 1) {
                            binding.textSeventh.setVisibility(View.VISIBLE);
                        } else {
                            binding.textSeventh.setVisibility(View.GONE);
                        }
                        // The next request continues after the last element of this batch, and
                        // each non-empty batch plays a sound while the fragment is attached. An
                        // empty batch keeps the old id and stays silent.
                        if (chatDetailsRes.getData().size() > 0) {
                            lastMessageId = chatDetailsRes.getData().get(chatDetailsRes.getData().size() - 1).getMessage_id();
                            if (getActivity() != null) {
                                MediaPlayer mp = MediaPlayer.create(getActivity(), R.raw.water_drop);
                                mp.start();
                            }
                        }
                        boolean scrolled = false;
                        Log.e("ChatFragment", "OnScrollChanged Bottom : " + binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1).getBottom());
                        Log.e("ChatFragment", "OnScrollChanged Height+scroll : " + (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));
                        // The view counts as at the bottom when the last child's bottom edge fits
                        // inside the visible window. Example: bottom 2400, height 1600 and scrollY
                        // 500 give 2400 > 2100, so not at the bottom; with scrollY 800, 2400 >
                        // 2400 is false, so at the bottom.
                        if ((binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1).getBottom()) > ((binding.scrollView.getHeight() + binding.scrollView.getScrollY()))) {
                            Log.e("ChatFragment", "Not Scrolled Fully , Show Icon");
                            scrolled = false;
                        } else {
                            Log.e("ChatFragment", "Scrolled Fully ,Don't Show Icon");
                            scrolled = true;
                        }
                        // When not at the bottom, UnreadCountRunnable runs after 1000 ms; when at
                        // the bottom, the reset runnable scrolls and clears the badge. Both are
                        // posted before addMessages, so they run once the batch is in the list.
                        // The item count tested here still excludes this batch, so an empty
                        // adapter schedules nothing.
                        if (!scrolled) {
                            if (chatAdapter.getItemCount() > 0) {
                                binding.scrollView.postDelayed(new UnreadCountRunnable(ChatFragment.this, chatDetailsRes), 1000l);
                            }
                        } else {
                            if (chatAdapter.getItemCount() > 0) {
                                binding.scrollView.postDelayed(new ScrollToBottomResetRunnable(ChatFragment.this), 1000L);
                            }
                        }
                        // The whole response is passed along with the batch; SendMessageObserver
                        // passes null in this place.
                        chatAdapter.addMessages(chatDetailsRes.getData(), receiverProfile, 0, chatDetailsRes);
                        binding.textEighth.setText(UiStringHelper.startString("").append(chatDetailsRes.getQuery()).toString());
                        // When the status line reads "Chat is Running...", the header gets the
                        // light green background; nothing here sets it back.
                        if (binding.textFifth.getVisibility() == View.VISIBLE) {
                            if (UiStringHelper.isTextEqualIgnoreCase(binding.textFifth, "Chat is Running...")) {
                                binding.layoutSecond.setBackgroundResource(R.drawable.light_green_bg);
                            }
                        }
                        // An end_chat of 1 from the server ends the chat from this side through
                        // the same path as the menu button.
                        if (chatDetailsRes.getEnd_chat() == 1) {
                            endChat();
                        }
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registered in disposables; endChat registers its call in compositeDisposable
                // instead.
                disposables.add(d);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Tells the server to close the current request. On success it opens ChatCompletion with the
     * duration, cost, names and free minutes from the reply and marks the screen as ended. A
     * loading indicator is shown on subscribe and hidden on completion.
     */
    public void endChat() {
        // The transaction id is a fixed prefix, then "_", then the current time in milliseconds.
        // It is stored under CURRENTORDERID before the request is sent.
        transactionId = UiStringHelper.concatStrings("examplevendor", "_").append(Calendar.getInstance().getTimeInMillis()).toString();
        prefs.putString("CURRENTORDERID", transactionId);

        EndChatModel.EndChatReq endChatReq = new EndChatModel.EndChatReq();
        // The request being closed is identified by requestId, parsed the same way as for the
        // details request.
        endChatReq.setQuery_id(Integer.parseInt(requestId));
        endChatReq.setProvider("user");
        endChatReq.setTransaction_id(transactionId);

        String req = "endChatReq: " + endChatReq;
        apiService.endChat(endChatReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onError(Throwable e) {
                handleError(e);
            }

            @Override
            public void onNext(Object o) {
                Response<EndChatModel.EndChatRes> response = (Response<EndChatModel.EndChatRes>) o;
                UiStringHelper.appendResponseBody(response, UiStringHelper.startString("endChatRes :"));
                if (validateEndChatResponse(ChatFragment.this, response, (BaseRes) response.body())) {
                    EndChatModel.EndChatRes endChatRes = (EndChatModel.EndChatRes) response.body();

                    // Setting status to "3" stops fetchChatDetails from overwriting the ended
                    // state. free_min is passed as a string, like every other value in the bundle.
                    if (endChatRes.isSuccess()) {
                        showToast(endChatRes.getMsg());
                        status = "3";
                        Bundle bundle = new Bundle();
                        bundle.putString("duration", endChatRes.getTotal_min());
                        bundle.putString("astro_name", endChatRes.getAstro_name());
                        bundle.putString("charge", endChatRes.getCost());
                        bundle.putString("astro_profile", endChatRes.getAstro_profile());
                        bundle.putString("request_id", requestId);
                        bundle.putString("freetime", endChatRes.getFree_min() + "");
                        navigateTo(ChatCompletion.class, bundle, false);
                        binding.layoutFirst.setVisibility(View.GONE);
                        binding.textFifth.setVisibility(View.GONE);

                        endChatButton.setText("Chat Ended");
                        endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_red));
                        binding.layoutFourth.setVisibility(View.GONE);
                    } else {
                        // A reply that passes checkResponse but is not a success restores the End
                        // Chat button, so the user can try again.
                        endChatButton.setText("End Chat");
                        binding.layoutFirst.setVisibility(View.VISIBLE);
                        endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green));
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Shows the timer and counts down from time minutes, one tick per second, storing each tick's
     * minutes and seconds for the resync check. Callers cancel any earlier timer first.
     */
    public final void startCountdown(double time) {
        binding.textSixth.setVisibility(View.VISIBLE);
        // Converts minutes to milliseconds; the long cast drops any fraction of a millisecond. For
        // example, 1.25 minutes gives 75000 ms.
        time = time * 60000.0;
        long duration = (long) time;
        timerState = 1;
        countDownTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into clock parts. Example: 65000 ms gives 0 hours, 1
                // minute and 5 seconds.
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                String finalDuration = hours + ":" + minutes + ":" + seconds;
                timerMinutes = minutes;
                timerSeconds = seconds;
                // This is the text for a tick with under a second left.
                if (finalDuration.equals("0:0:0")) {
                    binding.textSixth.setText("00:00 min left");
                } else {
                    // Taken together, the branches pad minutes and seconds to two digits and leave
                    // hours out of the text. For example, 0:1:5 shows "01:05 min left", 0:2:30
                    // shows "02:30 min left" and 0:12:7 shows "12:07 min left".
                    if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                        String fdur = "0" + minutes + ":0" + seconds + " min left";
                        binding.textSixth.setText(fdur);
                    } else if (String.valueOf(hours).length() == 1 && String.valueOf(minutes).length() == 1) {
                        String fdur = "0" + minutes + ":" + seconds + " min left";
                        binding.textSixth.setText(fdur);
                    } else if (String.valueOf(hours).length() == 1 && String.valueOf(seconds).length() == 1) {
                        String fdur = minutes + ":0" + seconds + " min left";
                        binding.textSixth.setText(fdur);
                    } else if (String.valueOf(minutes).length() == 1 && String.valueOf(seconds).length() == 1) {
                        String fdur = "0" + minutes + ":0" + seconds + " min left";
                        binding.textSixth.setText(fdur);
                    } else if (String.valueOf(hours).length() == 1) {
                        String fdur = minutes + ":" + seconds + " min left";
                        binding.textSixth.setText(fdur);
                    } else if (String.valueOf(minutes).length() == 1) {
                        String fdur = "0" + minutes + ":" + seconds + " min left";
                        binding.textSixth.setText(fdur);

                    } else if (String.valueOf(seconds).length() == 1) {
                        String fdur = minutes + ":0" + seconds + " min left";
                        binding.textSixth.setText(fdur);

                    } else {
                        String fdur = minutes + ":" + seconds + " min left";
                        binding.textSixth.setText(fdur);

                    }
                }
            }

            // Nothing happens at the end: the text keeps its last tick, and timerState stays 1
            // until a poll hides the timer.
            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed are ignored.
        switch (v.getId()) {
            case R.id.imgSend:
                // Sends only non-empty input. SendMessageObserver clears the input only on
                // success, so a failed send leaves the text for another try.
                if (!UiStringHelper.isEditTextEmpty(binding.editText)) {
                    SendMessageModel.SendMessageReq sendMessageReq = new SendMessageModel.SendMessageReq();
                    sendMessageReq.setProvider("user");
                    sendMessageReq.setReceiver_id(astroId);
                    sendMessageReq.setText(binding.editText.getText().toString());
                    sendMessageReq.setLast_message_id(lastMessageId);
                    sendMessageReq.setRequest_id(Integer.parseInt(requestId));

                    String req = "sendMessageReq: " + sendMessageReq;
                    apiService.sendMessage(sendMessageReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SendMessageObserver(ChatFragment.this));
                }
                break;
            case R.id.floating_action_menu:
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        binding.imageLeft.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.llOldChat:
                // When textFirst reads "Call to Go Current Chat", the tap only returns to the
                // current chat; otherwise it loads one older request.
                if (UiStringHelper.isTextEqualIgnoreCase(binding.textFirst, "Call to Go Current Chat")) {
                    binding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                            binding.layoutThird.setVisibility(View.GONE);
                            binding.imageLeft.setVisibility(View.GONE);
                        }
                    }, 500);
                } else {
                    // The loop acts only at the last index, so each tap loads the last id in the
                    // list and then removes it, which shrinks the list and ends the loop. Example:
                    // [40, 41] loads 41 and leaves [40], the next tap loads 40, and an empty list
                    // does nothing.
                    for (int i = 0; i < oldRequestIds.size(); i++) {
                        if (i == oldRequestIds.size() - 1) {
                            String res = UiStringHelper.startString("Last RequestId: ").append((oldRequestIds.get(i))).toString();

                            int oldrequestid = oldRequestIds.get(i);
                            ChatDetailsModel.ChatDetailsReq chatDetailsReq = new ChatDetailsModel.ChatDetailsReq();
                            chatDetailsReq.setProvider("user");
                            // Sends 0 here rather than lastMessageId, which belongs to the current
                            // request.
                            chatDetailsReq.setLast_message_id(0);
                            chatDetailsReq.setReceiver_id(astroId);
                            chatDetailsReq.setRequest_id(oldrequestid);

                            String req = "chatOldDetailsReq: " + chatDetailsReq;
                            // ChatDetailsObserver handles this reply, not the inline observer of
                            // fetchChatDetails.
                            apiService.getChatDetails(chatDetailsReq).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ChatDetailsObserver(ChatFragment.this));
                            oldRequestIds.remove(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces the menu action's view with a custom layout and keeps its label view as
        // endChatButton, which fetchChatDetails and endChat update later.
        MenuItem menuItem = menu.findItem(R.id.menu_action);
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.menu_action, null);
        menuItem.setActionView(menuView);
        endChatButton = (TextView) menuView.findViewById(R.id.tvaction);
        // The initial state comes from the status extra: "3" shows Chat Ended in red, and any
        // other value shows End Chat in green.
        if (status.equalsIgnoreCase("3")) {
            binding.layoutFirst.setVisibility(View.GONE);
            binding.textFifth.setVisibility(View.GONE);

            endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_red));
            endChatButton.setText("Chat Ended");
        } else {
            binding.layoutFirst.setVisibility(View.VISIBLE);
            endChatButton.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green));
            endChatButton.setText("End Chat");
        }
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text decides the action: End Chat opens a confirmation dialog, and
                // Chat Ended does nothing.
                if (UiStringHelper.isTextEqualIgnoreCase(endChatButton, "End Chat")) {
                    Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
                    LinearLayout oky = (LinearLayout) UiStringHelper.setBackgroundAndFindView(0,
                            UiStringHelper.setupDialogWindow(dialog, 1, R.layout.dialog_endchat), dialog, R.id.llok);

                    TextView iv_close = (TextView) dialog.findViewById(R.id.iv_close);
                    // In this dialog, llok and iv_close only dismiss it, while ll_gotologin
                    // dismisses it and then calls endChat.
                    oky.setOnClickListener(new DismissDialogListener(ChatFragment.this, dialog));
                    LinearLayout gotologin = (LinearLayout) dialog.findViewById(R.id.ll_gotologin);
                    gotologin.setOnClickListener(new EndChatDialogListener(ChatFragment.this, dialog));

                    iv_close.setOnClickListener(new CloseDialogListener(ChatFragment.this, dialog));
                    dialog.show();
                } else if (endChatButton.getText().toString().equalsIgnoreCase("Chat Ended")) {

                }
            }
        });
    }
}
