package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.VisitorInfo;
import zendesk.configurations.Configuration;

/**
 * Stand-in for Zendesk's messaging screen (zendesk.messaging, not on Maven Central; Zendesk's chat
 * service cannot be reached). It shows the engine's title and the visitor, says that no agent is
 * available, and, when the offline form is enabled, lets the visitor leave messages, which it
 * lists. Without the offline form nothing can be sent.
 */
public class MessagingActivity extends Activity {

    static final String EXTRA_TITLE = "zendesk/title";
    static final String EXTRA_OFFLINE_FORM = "zendesk/offline_form";
    private static final String STATE_MESSAGES = "zendesk/messages";

    private ArrayList<String> messages = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final ArrayList<Engine> engines = new ArrayList<>();

        public Builder withEngines(Engine... engines) {
            for (Engine engine : engines) {
                this.engines.add(engine);
            }
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            boolean offlineForm = true;
            for (Configuration configuration : configurations) {
                if (configuration instanceof ChatConfiguration) {
                    // Only the offline-form flag of a ChatConfiguration is read in this stub, so
                    // its pre-chat form and agent availability settings change nothing here,
                    // unlike the Zendesk SDK, which asks the visitor the pre-chat questions first
                    // when that form is enabled.
                    offlineForm = ((ChatConfiguration) configuration).isOfflineFormEnabled();
                }
            }
            Intent intent = new Intent(context, MessagingActivity.class)
                    .putExtra(EXTRA_TITLE, engines.isEmpty() ? "Chat" : engines.get(0).getTitle())
                    .putExtra(EXTRA_OFFLINE_FORM, offlineForm);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(STATE_MESSAGES) != null) {
            messages = savedInstanceState.getStringArrayList(STATE_MESSAGES);
        }
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        boolean offlineForm = getIntent().getBooleanExtra(EXTRA_OFFLINE_FORM, true);
        setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView header = new TextView(this);
        header.setText(title);
        header.setTextSize(20);
        root.addView(header);

        ChatProvidersConfiguration providers = Chat.INSTANCE.getChatProvidersConfiguration();
        VisitorInfo visitor = providers == null ? null : providers.getVisitorInfo();
        if (visitor != null && visitor.getName() != null) {
            TextView visitorText = new TextView(this);
            visitorText.setText("Signed in as " + visitor.getName());
            root.addView(visitorText);
        }

        TextView status = new TextView(this);
        status.setText(offlineForm
                ? "No agents are available. Leave a message and we'll get back to you."
                : "Chat is offline. Please try again later.");
        root.addView(status);

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, messages);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (offlineForm) {
            LinearLayout inputRow = new LinearLayout(this);
            final EditText input = new EditText(this);
            input.setHint("Type a message");
            Button send = new Button(this);
            send.setText("Send");
            send.setOnClickListener(v -> {
                String text = input.getText().toString().trim();
                if (!text.isEmpty()) {
                    // A sent message only goes into this screen's list and reaches no one in this
                    // stub, unlike the Zendesk SDK, which delivers it to the account's agents or
                    // offline inbox.
                    adapter.add("You: " + text);
                    input.setText("");
                }
            });
            inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            inputRow.addView(send);
            root.addView(inputRow);
        }
        setContentView(root);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(STATE_MESSAGES, messages);
    }
}
