/*
 * Shows customer-support categories in a three-column grid and offers two ways to get help: email
 * and live chat. onCreate sets up the toolbar and grid, subscribes a FaqObserver to getFaqs on an
 * IO thread with delivery on the main thread, and attaches a FaqAdapter whose item callbacks open
 * a WebView screen with a title. onClick routes taps by view id. The mail entry launches an email
 * intent. The chat entry opens a chat session prefilled with stored profile values when logged in,
 * and otherwise shows a login prompt whose go-to-login choice logs out and redirects.
 */
package com.galrara.ui.faqs;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.FAQModel;
import com.galrara.ui.webview.WebView;

import app.databinding2.RecyclerListBinding;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.LoginPromptDialog;
import app.faq.FaqAdapter;
import app.faq.FaqObserver;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

public class FAQ extends BaseActivity implements View.OnClickListener, LoginPromptDialog.LoginPromptListener, FaqAdapter.ItemClickListener {
    public ArrayList<FAQModel.FAQResponse.DataBean> helpList = new ArrayList<FAQModel.FAQResponse.DataBean>();
    public ArrayList<FAQModel.FAQResponse.DataBean> faqList = new ArrayList<FAQModel.FAQResponse.DataBean>();
    public RecyclerListBinding binding;
    public Context context;
    public FaqAdapter adapter;

    /**
     * Static helper that forwards to the inherited handleResponse. Callers outside the activity
     * get the same result: true only for 200, otherwise a toast and false.
     */
    public static boolean checkResponse(FAQ faq, Response response, BaseRes baseRes) {
        return faq.handleResponse(response, baseRes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);
        context = FAQ.this;
        setupToolbar();
        setBackNavigation(true);
        setToolbarTitle("Customer Support");

        // A span count of 3 puts three cells in each row. For example, seven categories lay out as
        // rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        binding.rvList.setLayoutManager(gridLayoutManager);

        // The request starts before the adapter is created below. Results are observed on the main
        // thread, which is busy running onCreate, so they cannot arrive before the adapter is
        // attached.
        apiService
                .getFaqs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FaqObserver(this));
        adapter = new FaqAdapter(context, this);
        binding.rvList.setAdapter(adapter);
        binding.llSecond.setOnClickListener(this);
        binding.llFirst.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linMailUs:
                // Prefixing the address resource with "mailto:" lets MailTo parse it. getTo yields
                // the address. Subject, body and cc come only from any query headers in that
                // string, and are otherwise absent.
                String uriText = "mailto:" + getResources().getString(R.string.lbl_mail);
                MailTo mt = MailTo.parse(uriText);
                startActivity(createEmailIntent(mt.getTo(), mt.getSubject(), mt.getBody(), mt.getCc()));
                return;
            case R.id.linMessageUs:
                // A logged-in user goes straight to chat with name, email and phone read from
                // prefs. Anyone else gets the login prompt instead.
                if (prefs.isLoggedIn()) {
                    VisitorInfo visitorInfo = VisitorInfo.builder()
                            .withName(prefs.getValue("NAME"))
                            .withEmail(prefs.getValue("EMAIL"))
                            .withPhoneNumber(prefs.getValue("PHONE"))
                            .build();
                    ChatProvidersConfiguration engineConfiguration = ChatProvidersConfiguration.builder()
                            .withVisitorInfo(visitorInfo)
                            .withDepartment("Galrara App")
                            .build();
                    // The offline form lets a visitor leave a message when no agent is online. The
                    // pre-chat form is off because visitor details are already supplied above.
                    ChatConfiguration chatConfiguration = ChatConfiguration.builder()
                            .withOfflineFormEnabled(true)
                            .withAgentAvailabilityEnabled(true)
                            .withPreChatFormEnabled(false)
                            .build();
                    // The providers configuration is set on the shared chat instance before the
                    // messaging screen opens, so the session starts with this visitor's details.
                    Chat.INSTANCE.setChatProvidersConfiguration(engineConfiguration);
                    MessagingActivity.builder()
                            .withEngines(ChatEngine.engine())
                            .show(context, chatConfiguration);
                } else {
                    LoginPromptDialog loginPromptDialog = LoginPromptDialog.newInstance();
                    loginPromptDialog.listener = this;
                    loginPromptDialog.show(getSupportFragmentManager(), "login");
                    // Setting the dialog non-cancelable after show still blocks back-press and
                    // outside-tap dismissal. The user must pick one of the dialog's options.
                    loginPromptDialog.setCancelable(false);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onHowItWorks() {
        // Opens the WebView screen with a "title" extra. Only the title text differs between the
        // two adapter callbacks.
        Bundle extras = new Bundle();
        extras.putString("title", "How it works?");
        navigateTo(WebView.class, extras, false);
    }

    @Override
    public void onCustomerSupport() {
        Bundle extras = new Bundle();
        extras.putString("title", "Customer Supports");
        navigateTo(WebView.class, extras, false);
    }

    /**
     * Builds a send intent. The recipient goes in a one-element array because EXTRA_EMAIL takes a
     * String array. Body and subject are put in as plain strings.
     */
    public final Intent createEmailIntent(String to, String subject, String body, String cc) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{to});
        intent.putExtra("android.intent.extra.TEXT", body);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.CC", cc);
        // The message/rfc822 type steers the send intent toward email apps rather than every share
        // target.
        intent.setType("message/rfc822");
        return intent;
    }

    @Override
    public void onGoToLogin() {
        // Chosen from the login prompt. Logging out first clears the current session before the
        // redirect.
        logoutAndRedirect();
    }
}
