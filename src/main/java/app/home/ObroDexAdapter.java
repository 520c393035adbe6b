/*
 * Renders a list of AllAstroloerModel.Teldetra records as cards. The category string given to the
 * constructor picks which one action button each card shows and which status, price and
 * availability fields get filled. Data arrives through addAstrologers, which appends to the shared
 * astrologers list, and onCreateViewHolder stores the Context and PreferenceStore that
 * onBindViewHolder reads later, so binding depends on a holder having been created first. Binding
 * picks a rupee or dollar symbol from the stored country code, builds HTML price text, and turns
 * epoch-millisecond timestamps into "Online at ..." labels through formatTime. Clicks go through
 * TeldetraViewHolder to an OnTeldetraActionListener, which must be set before any click because
 * the handlers call it with no null check.
 */
package app.home;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.AllAstroloerModel;

import app.obrodex.SkillTextAdapter;
import app.databinding2.AstroDetailBinding;
import app.utils.AppUtils;
import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The raw RecyclerView.Adapter type is used, so onBindViewHolder casts each holder to
 * TeldetraViewHolder itself. Every holder this adapter creates is of that type, so the cast holds.
 */
public class ObroDexAdapter extends RecyclerView.Adapter {
    // While true, the list reports no items and creates no holders.
    public boolean loading = true;
    /**
     * Set in onCreateViewHolder, not in the constructor, so it stays null until the first holder
     * is created. onBindViewHolder and the notify click handlers read it for COUNTRYCODE and the
     * login state.
     */
    public PreferenceStore prefs;
    /**
     * Backing list for every position. Clicks and binding index into it with the adapter position,
     * so it must stay in step with what the RecyclerView was last told.
     */
    public ArrayList<AllAstroloerModel.Teldetra> astrologers = new ArrayList<>();
    /**
     * Taken from the parent ViewGroup when a holder is created and then used for resources,
     * drawables and colours during binding.
     */
    public Context context;
    /**
     * Matched case-insensitively against "Call Now", "Ask Report" and "Ask Query" both when a
     * holder is built and when it is bound. Any other value shows the call button but fills only
     * the fields shared by all categories.
     */
    public String category = "";
    /**
     * Replaced each time a holder is created, so it only refers to the newest holder's skills
     * adapter. Binding reads the adapter back from the holder's own inner RecyclerView instead.
     */
    public SkillTextAdapter skillsAdapter;
    /**
     * Receives all card actions and must be assigned by the owner before the user can tap a card.
     */
    public OnTeldetraActionListener listener;

    /**
     * The category fixes the card layout for the adapter's lifetime, because holders read it only
     * once, when they are constructed.
     */
    public ObroDexAdapter(String s) {
        this.category = s;
    }

    /**
     * Callbacks the hosting screen implements. Each one receives data read from astrologers at the
     * clicked holder's current adapter position.
     */
    public interface OnTeldetraActionListener {
        void onCallNowClicked(AllAstroloerModel.Teldetra teldetra);

        void onAskReportClicked(AllAstroloerModel.Teldetra teldetra);

        void onChatClicked(AllAstroloerModel.Teldetra teldetra);

        /**
         * state is 1 to turn notification on and 0 to turn it off. source is "call" from
         * shareImage and "chat" from favoriteImage.
         */
        void onNotifyToggled(int astroId, int state, String source);

        /**
         * name is the first-name text built by UiStringHelper.appendFirstName with the raw last
         * name appended after it.
         */
        void onShareClicked(int astroId, String name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // While loading is set, getItemCount reports zero, so the RecyclerView has no position to
        // ask a holder for in that state.
        if (loading) {
            return null;
        } else {
            // Refreshed on every holder creation. All rows share the same parent, so the stored
            // Context and preferences are the same for each row.
            prefs = PreferenceStore.getInstance(parent.getContext());
            context = parent.getContext();
            AstroDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_category, parent, false);
            // Each inflated row gets its own SkillTextAdapter so rows do not share one skills
            // list. onBindViewHolder fetches it back through binding.recyclerView.getAdapter().
            skillsAdapter = new SkillTextAdapter();
            binding.recyclerView.setAdapter(skillsAdapter);

            binding.scrollView.setEnabled(false);
            // The constructor of TeldetraViewHolder sets button visibility by category and
            // attaches all click handlers, so these are set once per holder and not on every bind.
            return new TeldetraViewHolder(binding);
        }
    }

    public void addAstrologers(ArrayList<AllAstroloerModel.Teldetra> astrologers) {
        // Raising loading and notifying first makes the list report zero items, so RecyclerView
        // drops every bound row before the new data arrives. Only then is loading cleared and the
        // second notify lays the rows out again. New items are appended to the existing list;
        // nothing is replaced or deduplicated, so calling this twice with the same data shows each
        // teldetra twice.
        loading = true;
        notifyDataSetChanged();
        loading = false;
        this.astrologers.addAll(astrologers);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Fields are set on every bind, in both the shown and hidden branches, because a recycled
        // holder keeps whatever the previous row left on it.
        TeldetraViewHolder holder = ((TeldetraViewHolder) viewHolder);
        if (!loading) {
            // Country code "91" selects the rupee string resource. Any other value, including one
            // missing from preferences if getString returns an empty string, shows "$".
            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                holder.binding.infoText12.setText("$");
            } else {
                holder.binding.infoText12.setText(context.getResources().getString(R.string.rs_symbol));
            }

            // The stamp badge is loaded only when a stamp value exists. Otherwise it is hidden so
            // a recycled row does not show the previous row's badge.
            if (!TextUtils.isEmpty(astrologers.get(i).getStamp())) {
                holder.binding.pinImage.setVisibility(View.VISIBLE);
                AppUtils.loadStampImage(holder.binding.pinImage, astrologers.get(i).getStamp());
            } else {
                holder.binding.pinImage.setVisibility(View.GONE);
            }

            AppUtils.loadProfileImage(holder.binding.avatarImage, astrologers.get(i).getProfile_image());

            StringBuilder nameBuilder = new StringBuilder();
            UiStringHelper.appendFirstName(astrologers.get(i), nameBuilder, " ");
            // The first name plus last name is built once only to test that it is non-empty, then
            // built again for display through AppUtils.capitalizeName. If the test fails,
            // infoText4 keeps its previous text.
            if (!TextUtils.isEmpty(nameBuilder.append(astrologers.get(i).getLast_name()).toString())) {
                StringBuilder fullName = new StringBuilder();
                UiStringHelper.appendFirstName(astrologers.get(i), fullName, " ");
                holder.binding.infoText4.setText(UiStringHelper.startString("").append(AppUtils.capitalizeName(fullName.append(astrologers.get(i).getLast_name()).toString())).toString());
            }
            // Experience is shown as a bare number followed by " Years", for example 7 becomes "7
            // Years".
            holder.binding.infoText2.setText(UiStringHelper.startString("").append(astrologers.get(i).getExperience()).append(" Years").toString());
            holder.binding.infoText3.setText(UiStringHelper.startString("").append(astrologers.get(i).getLanguages_known()).toString());

            // Rater count is wrapped in parentheses, for example 42 becomes "(42)". The rating
            // total goes unformatted into infoText7.
            holder.binding.infoText6.setText(UiStringHelper.startString("(").append(astrologers.get(i).getTotal_raters()).append(")").toString());
            holder.binding.infoText7.setText(UiStringHelper.startString("").append(astrologers.get(i).getTotal_ratings()).toString());

            // Each category fills its own status button, price line and availability label. The
            // branches are exclusive, so views belonging to the other categories are never touched
            // on this card.
            if (category.equalsIgnoreCase("Call Now")) {
                // relativeLayout shows when the teldetra is available ("1") for either calls or
                // chat, even though this card only offers calling.
                if (astrologers.get(i).getCall_now().equalsIgnoreCase("1") || astrologers.get(i).getAsk_query().equalsIgnoreCase("1")) {
                    holder.binding.relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.relativeLayout.setVisibility(View.GONE);
                }


                // deal_text, when present, appears in dateText and also switches the price line
                // below to the coloured two-price form.
                if (!TextUtils.isEmpty(astrologers.get(i).getDeal_text())) {
                    holder.binding.dateText.setVisibility(View.VISIBLE);
                    holder.binding.dateText.setText(astrologers.get(i).getDeal_text());
                } else {
                    holder.binding.dateText.setVisibility(View.GONE);
                }

                // Notify bell and availability label appear only when the call status is "2". The
                // bell is green when notify_me is 1 and primary-coloured otherwise, so the user
                // can see whether notification is already on.
                if (category.equalsIgnoreCase("Call Now") && astrologers.get(i).getCall_now().equalsIgnoreCase("2")) {
                    if (astrologers.get(i).getNotify_me() == 1) {
                        holder.binding.shareImage.setColorFilter(context.getResources().getColor(R.color.green));
                    } else {
                        holder.binding.shareImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    }
                    holder.binding.shareImage.setVisibility(View.VISIBLE);
                    holder.binding.infoText8.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.shareImage.setVisibility(View.GONE);
                    holder.binding.infoText8.setVisibility(View.GONE);
                }

                holder.binding.layout5.setVisibility(View.VISIBLE);
                // An empty call rate shows "Not Set" in place of any price.
                if (!TextUtils.isEmpty(astrologers.get(i).getCall_now_rate())) {
                    // A list price of "0" means there is no struck-through price, so only the rate
                    // is shown with a black currency symbol. Otherwise the list price is struck
                    // through and grey, followed by the actual rate.
                    if (!astrologers.get(i).getView_call_inr_price().equals("0")) {

                        // With a deal, the current rate is wrapped in an orange font tag. Example
                        // for a non-91 country with list price 30 and rate 20: grey struck
                        // "30/Min" followed by orange "$ 20/Min".
                        if (astrologers.get(i).getDeal_text() != null && !TextUtils.isEmpty(astrologers.get(i).getDeal_text())) {
                            String text = "";
                            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                text = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_call_inr_price()).append("/Min</font></strike>  <font color=#f65e2d>$ ").append(astrologers.get(i).getCall_now_rate()).append("/Min</font>").toString();
                            } else {
                                // For code 91 the rupee resource is inserted through
                                // appendResourceWithText instead of the literal "$ " used in the
                                // other branch.
                                StringBuilder priceBuilder = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_call_inr_price()).append("/Min</font></strike>  <font color=#f65e2d>");
                                UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
                                text = priceBuilder.append(astrologers.get(i).getCall_now_rate()).append("/Min</font>").toString();
                            }

                            // The separate currency label infoText12 is dimmed whenever a
                            // struck-through list price is shown, and set to black in the
                            // plain-rate branch.
                            UiStringHelper.setTextColorFromResource(context, R.color.colorTextLightnew, holder.binding.infoText12);
                            holder.binding.descriptionText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);


                        } else {
                            // Without a deal the rate after the struck-through list price carries
                            // no font colour, so it keeps the TextView's own colour.
                            String text = "";
                            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                text = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_call_inr_price()).append("/Min</font></strike>  $ ").append(astrologers.get(i).getCall_now_rate()).append("/Min").toString();

                            } else {
                                StringBuilder priceBuilder = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_call_inr_price()).append("/Min</font></strike>  ");
                                UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
                                text = priceBuilder.append(astrologers.get(i).getCall_now_rate()).append("/Min").toString();

                            }

                            UiStringHelper.setTextColorFromResource(context, R.color.colorTextLightnew, holder.binding.infoText12);
                            holder.binding.descriptionText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        }
                    } else {
                        // Plain form with no strike, for example rate 15 becomes "15/Min".
                        holder.binding.descriptionText.setText(UiStringHelper.startString("").append(astrologers.get(i).getCall_now_rate()).append("/Min").toString());
                        UiStringHelper.setTextColorFromResource(context, R.color.black, holder.binding.infoText12);

                    }

                } else {
                    holder.binding.descriptionText.setText("Not Set");

                }

                // Call status "1" enables the button with the active background and the text "Call
                // Now". "2" shows a grey "Offline" button with a next-online hint. Any other value
                // shows a bold red "Busy".
                if (astrologers.get(i).getCall_now().equalsIgnoreCase("1")) {
                    holder.binding.layout4.setEnabled(true);
                    holder.binding.layout4.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg));
                    holder.binding.infoText11.setText("Call Now");

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.infoText11);
                } else if (astrologers.get(i).getCall_now().equalsIgnoreCase("2")) {
                    holder.binding.layout4.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));
                    holder.binding.infoText11.setText("Offline");

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.infoText11);

                    // last_login_time is parsed as epoch milliseconds. Long.parseLong throws on
                    // non-numeric text, so the field must hold digits when it is not empty.
                    if (!TextUtils.isEmpty(astrologers.get(i).getLast_login_time())) {
                        Calendar mcurrentTime2 = Calendar.getInstance();
                        mcurrentTime2.setTimeInMillis(Long.parseLong(astrologers.get(i).getLast_login_time()));
                        int dayOfMonth2 = mcurrentTime2.get(Calendar.DAY_OF_MONTH);


                        Calendar cal = Calendar.getInstance();


                        // Only a time still in the future is shown. A past or current timestamp
                        // clears and hides the label.
                        if (mcurrentTime2.getTimeInMillis() > cal.getTimeInMillis()) {
                            // Only the day of month is compared. Example: now the 10th at 09:00
                            // and the timestamp the 10th at 14:05 gives "Online at 2:05 PM today".
                            // A timestamp on the 11th gives "Online at ... tomorrow".
                            if (mcurrentTime2.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {

                                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " today", holder.binding.infoText8);
                            } else {
                                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " tomorrow", holder.binding.infoText8);

                            }

                        } else {
                            holder.binding.infoText8.setText("");
                            holder.binding.infoText8.setVisibility(View.GONE);
                        }

                    } else {
                        holder.binding.infoText8.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.layout4.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));
                    holder.binding.infoText11.setText(Html.fromHtml("<b>Busy</b>"), TextView.BufferType.SPANNABLE);

                    UiStringHelper.setTextColorFromResource(context, R.color.red, holder.binding.infoText11);
                }

                // Demo-call text, when present, is shown in infoText1 for the Call Now card. The
                // Ask Query card uses infoText5 for the same text.
                if (astrologers.get(i).getDemo_call_text() != null && !TextUtils.isEmpty(astrologers.get(i).getDemo_call_text())) {
                    holder.binding.infoText1.setVisibility(View.VISIBLE);
                    holder.binding.infoText1.setText(astrologers.get(i).getDemo_call_text());
                } else {
                    holder.binding.infoText1.setVisibility(View.GONE);
                }
            } else if (category.equalsIgnoreCase("Ask Report")) {
                // Report cards hide the price line, deal banner and availability block and clear
                // descriptionText whether or not a report rate exists.
                holder.binding.layout5.setVisibility(View.GONE);
                holder.binding.dateText.setVisibility(View.GONE);
                holder.binding.relativeLayout.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(astrologers.get(i).getAsk_report_rate())) {
                    holder.binding.descriptionText.setText("");

                } else {
                    holder.binding.descriptionText.setText("");

                }

                // Report status uses the same codes as calls: "1" is active "Report", "2" is grey
                // "Offline" with no next-online hint, and anything else is red "Busy".
                if (astrologers.get(i).getAsk_report().equalsIgnoreCase("1")) {
                    holder.binding.layout3.setEnabled(true);
                    holder.binding.layout3.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg));
                    holder.binding.infoText10.setText("Report");

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.infoText10);
                } else if (astrologers.get(i).getAsk_report().equalsIgnoreCase("2")) {
                    holder.binding.layout3.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));
                    holder.binding.infoText10.setText("Offline");

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.infoText10);
                } else {
                    holder.binding.layout3.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));
                    holder.binding.infoText10.setText(Html.fromHtml("<b>Busy</b>"), TextView.BufferType.SPANNABLE);

                    UiStringHelper.setTextColorFromResource(context, R.color.red, holder.binding.infoText10);
                }

            } else if (category.equalsIgnoreCase("Ask Query")) {

                // The Ask Query branch mirrors Call Now but uses chat fields: ask_query status,
                // ask_query_rate, view_chat_inr_price, next_login_time_chat, favoriteImage and
                // infoText9.
                if (!TextUtils.isEmpty(astrologers.get(i).getDeal_text())) {
                    holder.binding.dateText.setVisibility(View.VISIBLE);
                    holder.binding.dateText.setText(astrologers.get(i).getDeal_text());
                } else {
                    holder.binding.dateText.setVisibility(View.GONE);
                }

                // The bell here is favoriteImage and is shown only while chat status is "2". Green
                // means notify_me is already 1.
                if (category.equalsIgnoreCase("Ask Query") && astrologers.get(i).getAsk_query().equalsIgnoreCase("2")) {
                    if (astrologers.get(i).getNotify_me() == 1) {
                        holder.binding.favoriteImage.setColorFilter(context.getResources().getColor(R.color.green));
                    } else {
                        holder.binding.favoriteImage.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    }
                    holder.binding.favoriteImage.setVisibility(View.VISIBLE);
                    holder.binding.infoText9.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.favoriteImage.setVisibility(View.GONE);
                    holder.binding.infoText9.setVisibility(View.GONE);
                }
                holder.binding.layout5.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(astrologers.get(i).getAsk_query_rate())) {
                    // A chat list price of "0" switches to the plain "rate/Min" form with a black
                    // currency symbol. Otherwise the list price is struck through as on the call
                    // card.
                    if (!astrologers.get(i).getView_chat_inr_price().equals("0")) {

                        if (astrologers.get(i).getDeal_text() != null && !TextUtils.isEmpty(astrologers.get(i).getDeal_text())) {
                            String text = "";
                            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                // With a deal the chat rate is shown in orange. Example for a
                                // non-91 country with list price 25 and rate 10: struck "25/Min"
                                // followed by orange "$ 10/Min".
                                text = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_chat_inr_price()).append("/Min</font></strike>  <font color=#f65e2d>$ ").append(astrologers.get(i).getAsk_query_rate()).append("/Min</font>").toString();

                            } else {
                                StringBuilder priceBuilder = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_chat_inr_price()).append("/Min</font></strike>  <font color=#f65e2d>");
                                UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
                                text = priceBuilder.append(astrologers.get(i).getAsk_query_rate()).append("/Min</font>").toString();

                            }

                            UiStringHelper.setTextColorFromResource(context, R.color.colorTextLightnew, holder.binding.infoText12);
                            holder.binding.descriptionText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);


                        } else {
                            String text = "";
                            if (!prefs.getString("COUNTRYCODE").equalsIgnoreCase("91")) {
                                text = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_chat_inr_price()).append("/Min</font></strike>  $ ").append(astrologers.get(i).getAsk_query_rate()).append("/Min").toString();

                            } else {
                                StringBuilder priceBuilder = UiStringHelper.startString("<strike> <font color=#A8A3A3>").append(astrologers.get(i).getView_chat_inr_price()).append("/Min</font></strike>  ");
                                UiStringHelper.appendResourceWithText(context, R.string.rs_symbol, priceBuilder, " ");
                                text = priceBuilder.append(astrologers.get(i).getAsk_query_rate()).append("/Min").toString();

                            }

                            UiStringHelper.setTextColorFromResource(context, R.color.colorTextLightnew, holder.binding.infoText12);
                            holder.binding.descriptionText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);

                        }
                    } else {
                        UiStringHelper.setTextColorFromResource(context, R.color.black, holder.binding.infoText12);

                        // Plain form, for example chat rate 12 becomes "12/Min".
                        holder.binding.descriptionText.setText(UiStringHelper.startString("").append(astrologers.get(i).getAsk_query_rate()).append("/Min").toString());

                    }

                } else {
                    holder.binding.descriptionText.setText("Not Set");

                }

                // Same either-channel availability test as on the Call Now card, so the block
                // shows when calls or chat are "1".
                if (astrologers.get(i).getCall_now().equalsIgnoreCase("1") || astrologers.get(i).getAsk_query().equalsIgnoreCase("1")) {
                    holder.binding.relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.relativeLayout.setVisibility(View.GONE);
                }

                // Chat status "1" enables an active "Chat" button, "2" shows grey "Offline" with a
                // next-online hint in infoText9, and any other value shows a red bold "Busy".
                if (astrologers.get(i).getAsk_query().equalsIgnoreCase("1")) {
                    holder.binding.layout2.setEnabled(true);
                    holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg));
                    holder.binding.titleText.setText("Chat");

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.titleText);
                } else if (astrologers.get(i).getAsk_query().equalsIgnoreCase("2")) {
                    holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));

                    UiStringHelper.setTextColorFromResource(context, R.color.white, holder.binding.titleText);
                    holder.binding.titleText.setText("Offline");

                    // next_login_time_chat is parsed as epoch milliseconds and labelled "today" or
                    // "tomorrow" by the same day-of-month test as the call card. Past times hide
                    // infoText9.
                    if (!TextUtils.isEmpty(astrologers.get(i).getNext_login_time_chat())) {
                        Calendar mcurrentTime2 = Calendar.getInstance();


                        mcurrentTime2.setTimeInMillis(Long.parseLong(astrologers.get(i).getNext_login_time_chat()));

                        Calendar cal = Calendar.getInstance();
                        if (mcurrentTime2.getTimeInMillis() > cal.getTimeInMillis()) {
                            if (mcurrentTime2.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {

                                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " today", holder.binding.infoText9);

                            } else {
                                UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " tomorrow", holder.binding.infoText9);

                            }

                        } else {
                            holder.binding.infoText9.setText("");
                            holder.binding.infoText9.setVisibility(View.GONE);
                        }

                    } else {
                        holder.binding.infoText9.setVisibility(View.GONE);
                    }

                } else {
                    holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.login_button_bg_gray));
                    holder.binding.titleText.setText(Html.fromHtml("<b>Busy</b>"), TextView.BufferType.SPANNABLE);

                    UiStringHelper.setTextColorFromResource(context, R.color.red, holder.binding.titleText);
                }


                if (astrologers.get(i).getDemo_call_text() != null && !TextUtils.isEmpty(astrologers.get(i).getDemo_call_text())) {
                    holder.binding.infoText5.setVisibility(View.VISIBLE);
                    holder.binding.infoText5.setText(astrologers.get(i).getDemo_call_text());
                } else {
                    holder.binding.infoText5.setVisibility(View.GONE);
                }
            }

            // Each skill name is followed by ", ". Skills "Vedic" and "Tarot" give "Vedic, Tarot,
            // ", and an empty skills list gives an empty string.
            String skill = "";
            for (AllAstroloerModel.Skills s : astrologers.get(i).getSkills()) {
                skill = UiStringHelper.startString(skill).append(s.getSkills()).append(", ").toString();
            }
            holder.binding.skillsText.setText(skill);

            // Each holder has its own skills adapter; update the one bound to this row.
            SkillTextAdapter holderSkillsAdapter = (SkillTextAdapter) holder.binding.recyclerView.getAdapter();
            // The inner list is cleared before refilling so a recycled holder does not keep the
            // previous row's skills.
            holderSkillsAdapter.skills.clear();
            holderSkillsAdapter.skills.addAll(astrologers.get(i).getSkills());
            holderSkillsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero while loading or when the list is null. Otherwise it reports the list size,
        // so onCreateViewHolder's null return is never reached by a RecyclerView that asks only
        // for existing positions.
        return loading ? 0 : astrologers == null ? 0 : astrologers.size();

    }

    /**
     * Converts a 24-hour hour and minute into 12-hour parts. Hour 0 becomes 12 AM, 12 stays 12 PM,
     * 13 to 23 lose 12 and become PM, and 1 to 11 stay AM. Minutes below 10 get a leading "0", so
     * (13, 7) passes 1, ':', "07", " ", "PM" to joinIntCharStrings.
     */
    public final String formatTime(int hour, int minute) {
        String format = "AM";
        if (hour > 12) {
            hour = hour - 12;
            format = "PM";
        } else if (hour == 0) {
            hour = hour + 12;
        } else if (hour == 12) {
            format = "PM";
        }

        return UiStringHelper.joinIntCharStrings(hour, ':', (minute < 10) ? UiStringHelper.concatStringInt("0", minute) : String.valueOf(minute), " ", format);
    }

    /**
     * An inner, non-static class, so its constructor and click handlers read the adapter's
     * category, astrologers, prefs and listener directly.
     */
    public class TeldetraViewHolder extends RecyclerView.ViewHolder {
        public AstroDetailBinding binding;

        public TeldetraViewHolder(AstroDetailBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Exactly one of layout4 (call), layout3 (report) and layout2 (chat) is made visible.
            // An unknown category falls back to the call button.
            if (category.equalsIgnoreCase("Call Now")) {
                binding.layout4.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("Ask Report")) {
                binding.layout4.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.VISIBLE);
                binding.layout2.setVisibility(View.GONE);
            } else if (category.equalsIgnoreCase("Ask Query")) {
                binding.layout4.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.VISIBLE);
            } else {
                binding.layout4.setVisibility(View.VISIBLE);
                binding.layout3.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.GONE);
            }

            // The adapter position is looked up at click time, so the handler acts on whichever
            // teldetra the holder currently shows.
            binding.layout4.setOnClickListener(v -> {
                // Taps do nothing when the call rate is empty or "0". Status "1" starts a call
                // through the listener. Any other status only rewrites the next-online label in
                // infoText8 and leaves its visibility as binding set it.
                if (!TextUtils.isEmpty(astrologers.get(getAdapterPosition()).getCall_now_rate()) && !astrologers.get(getAdapterPosition()).getCall_now_rate().equalsIgnoreCase("0")) {
                    if (astrologers.get(getAdapterPosition()).getCall_now().equalsIgnoreCase("1")) {
                        listener.onCallNowClicked(astrologers.get(getAdapterPosition()));
                    } else {
                        String startdate = astrologers.get(getAdapterPosition()).getLast_login_time();
                        if (!TextUtils.isEmpty(startdate)) {
                            Calendar mcurrentTime2 = Calendar.getInstance();


                            mcurrentTime2.setTimeInMillis(Long.parseLong(startdate));
                            int dayOfMonth2 = mcurrentTime2.get(Calendar.DAY_OF_MONTH);
                            Calendar cal = Calendar.getInstance();
                            // Same rule as binding: a future timestamp on the same day of month
                            // reads "today", any other future day reads "tomorrow", and past times
                            // leave the label unchanged.
                            if (mcurrentTime2.getTimeInMillis() > cal.getTimeInMillis()) {
                                if (mcurrentTime2.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {

                                    UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " today", binding.infoText8);

                                } else {
                                    UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " tomorrow", binding.infoText8);

                                }
                            }
                        }
                    }
                }
            });

            // The report action fires only when report status is "1". Offline and Busy buttons
            // ignore taps.
            binding.layout3.setOnClickListener(v -> {
                if (astrologers.get(getAdapterPosition()).getAsk_report().equalsIgnoreCase("1")) {
                    listener.onAskReportClicked(astrologers.get(getAdapterPosition()));
                }
            });
            // Mirrors the call button for chat. An empty or "0" chat rate ignores the tap, status
            // "1" opens chat through the listener, and other statuses only refresh the infoText9
            // hint from next_login_time_chat.
            binding.layout2.setOnClickListener(v -> {
                String startdate = "";
                if (!TextUtils.isEmpty(astrologers.get(getAdapterPosition()).getAsk_query_rate()) && !astrologers.get(getAdapterPosition()).getAsk_query_rate().equalsIgnoreCase("0")) {
                    if (astrologers.get(getAdapterPosition()).getAsk_query().equalsIgnoreCase("1")) {
                        listener.onChatClicked(astrologers.get(getAdapterPosition()));
                    } else {
                        startdate = astrologers.get(getAdapterPosition()).getNext_login_time_chat();
                        if (!TextUtils.isEmpty(startdate)) {
                            Calendar mcurrentTime2 = Calendar.getInstance();


                            mcurrentTime2.setTimeInMillis(Long.parseLong(startdate));
                            int dayOfMonth2 = mcurrentTime2.get(Calendar.DAY_OF_MONTH);
                            Calendar cal = Calendar.getInstance();
                            if (mcurrentTime2.getTimeInMillis() > cal.getTimeInMillis()) {
                                if (mcurrentTime2.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)) {

                                    UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " today", binding.infoText9);

                                } else {
                                    UiStringHelper.setTextFromBuilder(UiStringHelper.startString("Online at ").append(formatTime(mcurrentTime2.get(Calendar.HOUR_OF_DAY), mcurrentTime2.get(Calendar.MINUTE))), " tomorrow", binding.infoText9);

                                }
                            }
                        }
                    }
                }
            });

            // A logged-in user gets the opposite of the current notify_me state sent as "call",
            // and then the whole list is redrawn. A logged-out user always sends 1 and nothing is
            // redrawn, leaving the host to handle the login state.
            binding.shareImage.setOnClickListener(v -> {
                if (astrologers.size() > 0) {
                    if (prefs.isLoggedIn()) {
                        if (astrologers.get(getAdapterPosition()).getNotify_me() == 1) {
                            listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 0, "call");
                        } else {
                            listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 1, "call");
                        }
                        // The redraw only reflects a new notify_me value if the listener has
                        // already changed it on the model. The bell colour is read back from
                        // getNotify_me during binding.
                        notifyDataSetChanged();
                    } else {
                        listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 1, "call");
                    }
                }
            });
            // Same toggle as shareImage, but tagged "chat", for the bell shown on Ask Query cards.
            binding.favoriteImage.setOnClickListener(v -> {
                if (astrologers.size() > 0) {
                    if (prefs.isLoggedIn()) {
                        if (astrologers.get(getAdapterPosition()).getNotify_me() == 1) {
                            listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 0, "chat");
                        } else {
                            listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 1, "chat");
                        }
                        notifyDataSetChanged();
                    } else {
                        listener.onNotifyToggled(astrologers.get(getAdapterPosition()).getAstro_id(), 1, "chat");
                    }
                }
            });

            // The list-size check stops an empty list from being indexed. The shared name is built
            // as the first-name text followed by the raw last name.
            binding.layout1.setOnClickListener(v -> {
                if (astrologers.size() > 0) {
                    int astroId = astrologers.get(getAdapterPosition()).getAstro_id();
                    StringBuilder nameBuilder = UiStringHelper.startString("");
                    UiStringHelper.appendFirstName(astrologers.get(getAdapterPosition()), nameBuilder, " ");
                    listener.onShareClicked(astroId, nameBuilder.append(astrologers.get(getAdapterPosition()).getLast_name()).toString());
                }

            });
        }


    }
}
