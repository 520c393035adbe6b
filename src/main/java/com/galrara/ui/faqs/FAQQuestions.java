/*
 * Lists the questions of one FAQ category received through the launching intent, with a
 * chat-or-login contact option. onCreate reads the category from the FAQ_DATA extra, titles the
 * toolbar with its category name and binds its question list to a QuestionsAdapter in a vertical
 * list. A tap on the message view opens a chat session prefilled with stored profile values when
 * the user is logged in, and otherwise shows a non-cancelable login prompt. Adapter callbacks open
 * a WebView screen carrying a title.
 */
package com.galrara.ui.faqs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galrara.R;
import com.galrara.api_model.FAQModel;
import com.galrara.ui.webview.WebView;

import app.databinding2.AbstractRecyclerBinding;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.LoginPromptDialog;
import app.faq.QuestionsAdapter;

import java.util.ArrayList;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

public class FAQQuestions extends BaseActivity implements View.OnClickListener, LoginPromptDialog.LoginPromptListener, QuestionsAdapter.ItemClickListener {
    public AbstractRecyclerBinding binding;
    public ArrayList<FAQModel.FAQResponse.DataBean.FaqQuestionsBean> questions = new ArrayList<FAQModel.FAQResponse.DataBean.FaqQuestionsBean>();
    public QuestionsAdapter adapter;
    public Context context;
    /**
     * Set once in onCreate from the intent extra. The toolbar title and question list both come
     * from it.
     */
    public FAQModel.FAQResponse.DataBean faqData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractRecyclerBinding) DataBindingUtil.setContentView(this, R.layout.activity_faqquestions);
        context = FAQQuestions.this;
        // The launching intent must carry a serialized DataBean under FAQ_DATA. Without it faqData
        // is null, and the getCategory call below throws.
        faqData = (FAQModel.FAQResponse.DataBean) getIntent().getSerializableExtra("FAQ_DATA");
        setupToolbar();
        setBackNavigation(true);
        setToolbarTitle(faqData.getCategory());
        // Replaces the empty list created at field initialization with the category's own list.
        // The adapter is then constructed with this list.
        questions = faqData.getFaqQuestions();
        // A LinearLayoutManager defaults to vertical orientation, so questions stack one per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new QuestionsAdapter(context, questions, this);
        binding.recyclerView.setAdapter(adapter);
        binding.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linMessageUs:
                // Visitor name, email and phone are read from prefs only on the logged-in path.
                // Logged-out users see the login prompt instead.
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
                    // The offline form lets visitors leave a message when no agent is available.
                    // Agent availability is reported. The pre-chat form is skipped because
                    // identity details are already attached.
                    ChatConfiguration chatConfiguration = ChatConfiguration.builder()
                            .withOfflineFormEnabled(true)
                            .withAgentAvailabilityEnabled(true)
                            .withPreChatFormEnabled(false)
                            .build();

                    // Must run before the messaging screen is shown, so the chat session starts
                    // with this visitor's details and department.
                    Chat.INSTANCE.setChatProvidersConfiguration(engineConfiguration);
                    MessagingActivity.builder()
                            .withEngines(ChatEngine.engine())
                            .show(context, chatConfiguration);
                } else {
                    LoginPromptDialog loginPromptDialog = LoginPromptDialog.newInstance();
                    loginPromptDialog.listener = this;
                    loginPromptDialog.show(getSupportFragmentManager(), "login");
                    // Applied after show, but it still prevents dismissal by back-press or outside
                    // tap. The user has to answer the prompt.
                    loginPromptDialog.setCancelable(false);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onHowItWorks() {
        // The WebView screen receives only a "title" extra here. This callback and the
        // customer-support one differ just in that string.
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

    @Override
    public void onGoToLogin() {
        // The login prompt's go-to-login choice ends the current session and redirects through the
        // inherited logout flow.
        logoutAndRedirect();
    }
}
