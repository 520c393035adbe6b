/*
 * Turns an inflated root view plus an Android layout resource id into the matching ViewDataBinding
 * object for the androidx data binding runtime, and turns a root tag string back into a layout
 * resource id. A static SparseIntArray first maps each R.layout id to a small local id from 1 to
 * 107. getDataBinder then reads the root view's tag, splits the local id into groups of fifty, and
 * in a switch checks the tag against one exact "layout/<name>_0" string before constructing that
 * layout's binding class; local ids from 101 upward go to getDataBinderForLastGroup. The nested
 * LayoutTagLookup holds the reverse table from tag to resource id for getLayoutId, so the
 * constants, both tables and the tag strings in the switches must be changed together when a
 * layout is added or renamed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrara.R;

import app.databinding2.TabbedContainerBinding;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.MainTabBinding;
import app.databinding2.SimpleFragmentBinding;
import app.databinding2.MainTabsBinding2;
import app.databinding2.HelpBinding;
import app.databinding2.FaqBinding;
import app.databinding2.MainDrawerBinding;
import app.databinding2.WebViewFragmentBinding;
import app.databinding2.VideoListBinding2;
import app.databinding2.TabFragmentBinding;
import app.databinding2.FragmentContainerBinding4;
import app.databinding2.YouTubeVideoBinding;
import app.databinding2.VideoSortBinding;
import app.databinding2.ChatListBinding;
import app.databinding2.NotificationsBinding;
import app.databinding2.ReviewsBinding;
import app.databinding2.ReportDialogBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.TeldetraCallBinding;
import app.databinding2.ArticleCategoryBinding;
import app.databinding2.FavouriteListBinding;
import app.databinding2.PlaylistBinding;
import app.databinding2.RecyclerProgressBinding;
import app.databinding2.TeldetraCardBinding;
import app.databinding2.OrderRatingBinding;
import app.databinding2.VideoCardBinding2;
import app.databinding2.AskReportBindingImpl;
import app.databinding2.ArticleItemBindingImpl;
import app.databinding2.FilterBindingImpl;
import app.databinding2.TeldetraDetailBindingImpl;
import app.databinding2.SignupBindingImpl;
import app.databinding2.UserCardBindingImpl;
import app.databinding2.VideoCardBindingImpl;
import app.databinding2.CallRechargeBindingImpl;
import app.databinding2.ArticleListBinding;
import app.databinding2.FilterDialogBinding;
import app.databinding2.PrivacyTermsBinding;
import app.databinding2.ChatMessageBinding;
import app.databinding2.ReviewItemBinding;
import app.databinding2.TeldetraCallBinding2;
import app.databinding2.TeldetraDetailBinding2;
import app.databinding2.FilterBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.WebViewBinding2;
import app.databinding2.ChatItemBinding;
import app.databinding2.SkillItemBinding;
import app.databinding2.CallPopupBinding;
import app.databinding2.SearchBinding2;
import app.databinding2.ResetPasswordBinding;
import app.databinding2.OrderDetailBinding;
import app.databinding2.TransactionsBinding;
import app.databinding2.TeldetraCardBinding2;
import app.databinding2.SkillsItemBinding;
import app.databinding2.TeldetraProfileBinding;
import app.databinding2.ContactBinding;
import app.databinding2.AskQueryBinding;
import app.databinding2.WebViewBinding4;
import app.databinding2.ObroDexBinding;
import app.databinding2.SkillsBinding;
import app.databinding2.OtpBinding;
import app.databinding2.RatingBinding;
import app.databinding2.HomeBinding;
import app.databinding2.PaytmRechargeBinding;
import app.databinding2.ArticleCardBinding;
import app.databinding2.AstroListBinding;
import app.databinding2.VideoListBinding;
import app.databinding2.HowItWorksBinding2;
import app.databinding2.TeldetraOrderBinding;
import app.databinding2.LoginBinding;
import app.databinding2.RechargeBinding;
import app.databinding2.ArticleItemBinding;
import app.databinding2.ReviewItemBinding2;
import app.databinding2.TransactionItemBinding;
import app.databinding2.FeedbackDialogBinding;
import app.databinding2.BirthDetailsBinding;
import app.databinding2.ShareBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.FaqItemBinding;
import app.databinding2.RechargePaymentBinding;
import app.databinding2.CallHistoryBinding;
import app.databinding2.NoDataRecyclerBinding;
import app.databinding2.ConsultationFormBinding;
import app.databinding2.OrderItemBinding;
import app.databinding2.SwipeRevealItemBinding;
import app.databinding2.FaqQuestionsBinding;
import app.databinding2.PinVerifyBinding;
import app.databinding2.ArticleSearchBinding;
import app.databinding2.QueryListBinding;
import app.databinding2.TeldetraItemBinding2;
import app.databinding2.ProductCardBinding;
import app.databinding2.VideoCardBinding4;
import app.databinding2.ChatScreenBinding;
import app.databinding2.ReportsHistoryBinding;
import app.databinding2.ReportTypeBinding;
import app.databinding2.TextItemBinding2;
import app.databinding2.VideoCardBinding5;
import app.databinding2.HowItWorksBinding;
import app.databinding2.OptionsDialogBinding;
import app.databinding.bindings.ReportDetailBinding;
import app.databinding2.ProfileFormBinding;
import app.databinding2.TeldetraCardBinding3;
import app.databinding2.NewsCardBinding;
import app.databinding2.SearchBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: both lookup tables are static and filled by static initializers, and
 * the shown code writes them nowhere else, so one instance or many behave alike. A lookup goes
 * layout resource id, then local id 1 to 107, then group, then switch case, then tag check, then a
 * new binding; getLayoutId goes the other way, from tag string to layout resource id.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
     * not hold, and getDataBinder treats 0 as an unknown layout; a layout given the id 0 could
     * never reach its case.
     */
    private static final int LAYOUT_ACTIVITYARTICLE = 1;

    private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 2;

    private static final int LAYOUT_ACTIVITYASTROARTICLE = 3;

    /**
     * This constant is the local id that the table pairs with R.layout.activity_teldetra, and its
     * switch case checks the "layout/activity_teldetra_0" tag; the constant's own wording plays no
     * part, so rename the constant, the put and the case together or not at all.
     */
    private static final int LAYOUT_ACTIVITYASTROLOGER = 4;

    private static final int LAYOUT_ACTIVITYCALLCOMPLETION = 5;

    private static final int LAYOUT_ACTIVITYCATEGORY = 6;

    private static final int LAYOUT_ACTIVITYFAQ = 7;

    private static final int LAYOUT_ACTIVITYFAQQUESTIONS = 8;

    private static final int LAYOUT_ACTIVITYHOME = 9;

    private static final int LAYOUT_ACTIVITYPAYPALWEBVIEW = 10;

    private static final int LAYOUT_ACTIVITYPLAYLISTVIDEO = 11;

    private static final int LAYOUT_ACTIVITYSKILL = 12;

    private static final int LAYOUT_ACTIVITYVERIFICATION = 13;

    /**
     * Value 14 closes the activity layouts. The values run from 1 to 107 with no repeats; because
     * they are compile-time constants used as case labels, a repeated value would make two labels
     * equal and the switch would not compile.
     */
    private static final int LAYOUT_ACTIVITYVIDEOVIEW = 14;

    /**
     * The dialog layouts take the consecutive local ids 15 to 26, all inside group 0.
     */
    private static final int LAYOUT_DIALOGASKQUERY = 15;

    private static final int LAYOUT_DIALOGASKREPORT = 16;

    private static final int LAYOUT_DIALOGBALANCE = 17;

    private static final int LAYOUT_DIALOGCALL = 18;

    private static final int LAYOUT_DIALOGCALLRES = 19;

    private static final int LAYOUT_DIALOGLOGINCONFRMATION = 20;

    private static final int LAYOUT_DIALOGOTP = 21;

    private static final int LAYOUT_DIALOGRATEAPP = 22;

    private static final int LAYOUT_DIALOGRATTING = 23;

    private static final int LAYOUT_DIALOGRECHARGE = 24;

    private static final int LAYOUT_DIALOGVERIFICATION = 25;

    private static final int LAYOUT_DIALOGVIDEOLISTOPTIONS = 26;

    /**
     * The fragment layouts start here at 27 and run to 72, so they straddle the boundary between
     * group 0 and group 1 at 50.
     */
    private static final int LAYOUT_FRAGMENTALLVIDEOLIST = 27;

    private static final int LAYOUT_FRAGMENTARTICLE = 28;

    private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 29;

    private static final int LAYOUT_FRAGMENTASTROARTICLE = 30;

    private static final int LAYOUT_FRAGMENTASTROPROFILE = 31;

    private static final int LAYOUT_FRAGMENTASTROLOGER = 32;

    private static final int LAYOUT_FRAGMENTASTROLOGERPROFILE = 33;

    private static final int LAYOUT_FRAGMENTCALLCOMPLETIONDIALOG = 34;

    private static final int LAYOUT_FRAGMENTCALLDETAILS = 35;

    private static final int LAYOUT_FRAGMENTCALLFORM = 36;

    private static final int LAYOUT_FRAGMENTCALLHISTORY = 37;

    private static final int LAYOUT_FRAGMENTCATEGORY = 38;

    private static final int LAYOUT_FRAGMENTCHAT = 39;

    private static final int LAYOUT_FRAGMENTCHATLIST = 40;

    private static final int LAYOUT_FRAGMENTFAVOURITE = 41;

    private static final int LAYOUT_FRAGMENTFILTER = 42;

    private static final int LAYOUT_FRAGMENTFILTERCATEGORY = 43;

    private static final int LAYOUT_FRAGMENTFILTERSKILL = 44;

    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 45;

    private static final int LAYOUT_FRAGMENTHELP = 46;

    private static final int LAYOUT_FRAGMENTHOME = 47;

    private static final int LAYOUT_FRAGMENTLOGIN = 48;

    private static final int LAYOUT_FRAGMENTMATCHMAKINGREPORT = 49;

    /**
     * 50 is the last id of group 0: (50 − 1) / 50 = 0 in integer division, so this layout is
     * resolved in the first switch of getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTMYORDER = 50;

    /**
     * 51 opens group 1: (51 − 1) / 50 = 1, so this id and those up to 100 are resolved in the
     * second switch of getDataBinder.
     */
    private static final int LAYOUT_FRAGMENTMYQUERY = 51;

    private static final int LAYOUT_FRAGMENTMYREPORTS = 52;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 53;

    private static final int LAYOUT_FRAGMENTPLAYLIST = 54;

    private static final int LAYOUT_FRAGMENTPREDICTION = 55;

    private static final int LAYOUT_FRAGMENTPRIVACYTERMS = 56;

    private static final int LAYOUT_FRAGMENTPROFILE = 57;

    private static final int LAYOUT_FRAGMENTQUERYDETAIL = 58;

    private static final int LAYOUT_FRAGMENTQUERYFORM = 59;

    private static final int LAYOUT_FRAGMENTRECHARGE = 60;

    private static final int LAYOUT_FRAGMENTRECHARGEDOLLAR = 61;

    private static final int LAYOUT_FRAGMENTREFERFRIEND = 62;

    private static final int LAYOUT_FRAGMENTREPORTDETAIL = 63;

    private static final int LAYOUT_FRAGMENTREPORTINFO = 64;

    private static final int LAYOUT_FRAGMENTREPORTLIST = 65;

    private static final int LAYOUT_FRAGMENTREVIEW = 66;

    private static final int LAYOUT_FRAGMENTSHOPPING = 67;

    private static final int LAYOUT_FRAGMENTSIGNUP = 68;

    private static final int LAYOUT_FRAGMENTSKILL = 69;

    private static final int LAYOUT_FRAGMENTVIEWREPORT = 70;

    private static final int LAYOUT_FRAGMENTWALLET = 71;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 72;

    /**
     * The item layouts take 73 to 100, all in group 1; their bindings are built for list rows in
     * the same way as any other root view.
     */
    private static final int LAYOUT_ITEMARTICLEPOST = 73;

    private static final int LAYOUT_ITEMASTROARTICLEALL = 74;

    private static final int LAYOUT_ITEMASTROLOGER = 75;

    private static final int LAYOUT_ITEMAUTOCOMPLETEASTRONAMES = 76;

    private static final int LAYOUT_ITEMAUTOCOMPLETETEXTVIEW = 77;

    private static final int LAYOUT_ITEMCALLHISTORY = 78;

    private static final int LAYOUT_ITEMCATEGORY = 79;

    private static final int LAYOUT_ITEMCATEGORYARTICLEALL = 80;

    private static final int LAYOUT_ITEMCATEGORYLIST = 81;

    private static final int LAYOUT_ITEMCHATDETAIL = 82;

    private static final int LAYOUT_ITEMCHATLIST = 83;

    private static final int LAYOUT_ITEMFAVOURITE = 84;

    private static final int LAYOUT_ITEMHOMESCREEN = 85;

    private static final int LAYOUT_ITEMHOMESCREENSHOPPING = 86;

    private static final int LAYOUT_ITEMMYQUERY = 87;

    private static final int LAYOUT_ITEMNEWCATEGORYLIST = 88;

    private static final int LAYOUT_ITEMNOTIFICATION = 89;

    private static final int LAYOUT_ITEMPRODUCT = 90;

    private static final int LAYOUT_ITEMRECHARGEOPTION = 91;

    private static final int LAYOUT_ITEMREPORT = 92;

    private static final int LAYOUT_ITEMREPORTHISTORY = 93;

    private static final int LAYOUT_ITEMREVIEW = 94;

    private static final int LAYOUT_ITEMREVIEWALL = 95;

    private static final int LAYOUT_ITEMSKILL = 96;

    private static final int LAYOUT_ITEMTEXTVIEW = 97;

    private static final int LAYOUT_ITEMTEXTVIEWCATEGORY = 98;

    private static final int LAYOUT_ITEMVIDEOLIST = 99;

    /**
     * 100 is the last id of group 1, since (100 − 1) / 50 = 1; the next value, 101, gives 2 and is
     * resolved by getDataBinderForLastGroup instead of a switch inside getDataBinder.
     */
    private static final int LAYOUT_ITEMWALLET = 100;

    /**
     * 101 is the first id handed to getDataBinderForLastGroup; a layout placed at or above this
     * value needs its case there, since the two switches in getDataBinder cover only 1 to 100.
     */
    private static final int LAYOUT_ITEMSFAQ = 101;

    private static final int LAYOUT_ITEMSFAQQUESTIONS = 102;

    private static final int LAYOUT_LAYOUTALLVIDEOLIST = 103;

    private static final int LAYOUT_LAYOUTPLAYLIST = 104;

    private static final int LAYOUT_LAYOUTPLAYLISTVIDEO = 105;

    private static final int LAYOUT_LAYOUTPROFILEVIDEOLIST = 106;

    /**
     * 107 is the highest local id; it puts the last group at (107 − 1) / 50 = 2 and equals the
     * initial capacity given to both lookup tables, one slot per layout.
     */
    private static final int LAYOUT_LAYOUTVIDEOLIST = 107;

    /**
     * Maps an R.layout resource id to the local id above. It is filled once in the static block
     * below and read by both getDataBinder overloads; a layout absent from it reads back as 0 and
     * yields a null binding with no tag check at all. The capacity of 107 is only a sizing hint
     * and does not cap the number of entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

    static {
        // Each put pairs one layout resource with its local id; for example
        // R.layout.activity_article gets 1, which getDataBinder places in group 0 because (1 − 1)
        // / 50 = 0. A second put with the same resource id would overwrite the earlier local id
        // rather than add an entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_astro_article, LAYOUT_ACTIVITYASTROARTICLE);
        // The activity_teldetra resource is tied to local id 4 here, which is the only path by
        // which a view inflated from that layout reaches the MainTabBinding case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teldetra, LAYOUT_ACTIVITYASTROLOGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_completion, LAYOUT_ACTIVITYCALLCOMPLETION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faqquestions, LAYOUT_ACTIVITYFAQQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypal_webview, LAYOUT_ACTIVITYPAYPALWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playlist_video, LAYOUT_ACTIVITYPLAYLISTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skill, LAYOUT_ACTIVITYSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videoview, LAYOUT_ACTIVITYVIDEOVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_query, LAYOUT_DIALOGASKQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_report, LAYOUT_DIALOGASKREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_balance, LAYOUT_DIALOGBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_res, LAYOUT_DIALOGCALLRES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loginconfrmation, LAYOUT_DIALOGLOGINCONFRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp, LAYOUT_DIALOGOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rateapp, LAYOUT_DIALOGRATEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ratting, LAYOUT_DIALOGRATTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_videolist_options, LAYOUT_DIALOGVIDEOLISTOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_video_list, LAYOUT_FRAGMENTALLVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_astro_article, LAYOUT_FRAGMENTASTROARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_astro_profile, LAYOUT_FRAGMENTASTROPROFILE);
        // fragment_teldetra gets local id 32 and fragment_teldetra_profile gets 33, so both are
        // resolved in group 0 and build SearchBinding2 and TeldetraProfileBinding respectively.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teldetra, LAYOUT_FRAGMENTASTROLOGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teldetra_profile, LAYOUT_FRAGMENTASTROLOGERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_completion_dialog, LAYOUT_FRAGMENTCALLCOMPLETIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_details, LAYOUT_FRAGMENTCALLDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_form, LAYOUT_FRAGMENTCALLFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_category, LAYOUT_FRAGMENTFILTERCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_skill, LAYOUT_FRAGMENTFILTERSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_making_report, LAYOUT_FRAGMENTMATCHMAKINGREPORT);
        // fragment_my_order takes local id 50, the last slot of group 0; the next put, with 51,
        // lands in group 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_query, LAYOUT_FRAGMENTMYQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_reports, LAYOUT_FRAGMENTMYREPORTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prediction, LAYOUT_FRAGMENTPREDICTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_terms, LAYOUT_FRAGMENTPRIVACYTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_query_detail, LAYOUT_FRAGMENTQUERYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_query_form, LAYOUT_FRAGMENTQUERYFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_dollar, LAYOUT_FRAGMENTRECHARGEDOLLAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refer_friend, LAYOUT_FRAGMENTREFERFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_detail, LAYOUT_FRAGMENTREPORTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_info, LAYOUT_FRAGMENTREPORTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_skill, LAYOUT_FRAGMENTSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_report, LAYOUT_FRAGMENTVIEWREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_articlepost, LAYOUT_ITEMARTICLEPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_astro_article_all, LAYOUT_ITEMASTROARTICLEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teldetra, LAYOUT_ITEMASTROLOGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocompleteastronames, LAYOUT_ITEMAUTOCOMPLETEASTRONAMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocompletetextview, LAYOUT_ITEMAUTOCOMPLETETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_callhistory, LAYOUT_ITEMCALLHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_article_all, LAYOUT_ITEMCATEGORYARTICLEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_list, LAYOUT_ITEMCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatdetail, LAYOUT_ITEMCHATDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatlist, LAYOUT_ITEMCHATLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite, LAYOUT_ITEMFAVOURITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homescreen, LAYOUT_ITEMHOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homescreen_shopping, LAYOUT_ITEMHOMESCREENSHOPPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myquery, LAYOUT_ITEMMYQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_category_list, LAYOUT_ITEMNEWCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_option, LAYOUT_ITEMRECHARGEOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reporthistory, LAYOUT_ITEMREPORTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_all, LAYOUT_ITEMREVIEWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill, LAYOUT_ITEMSKILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview_category, LAYOUT_ITEMTEXTVIEWCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_list, LAYOUT_ITEMVIDEOLIST);
        // item_wallet takes 100, the last slot of group 1, so its case sits at the end of the
        // second switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
        // items_faq starts the last group with 101, so its binding comes from
        // getDataBinderForLastGroup rather than from getDataBinder's own switches.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_faq, LAYOUT_ITEMSFAQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_faqquestions, LAYOUT_ITEMSFAQQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_video_list, LAYOUT_LAYOUTALLVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist, LAYOUT_LAYOUTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist_video, LAYOUT_LAYOUTPLAYLISTVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_video_list, LAYOUT_LAYOUTPROFILEVIDEOLIST);
        // layout_video_list, with 107, is the last entry; the table then holds 107 pairs, one per
        // constant, and the shown code adds nothing to it afterward.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_list, LAYOUT_LAYOUTVIDEOLIST);
    }

    /**
     * Lists the other mappers the data binding runtime is told to consult alongside this one. The
     * list is built fresh on each call, so a caller may change it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the mapper of the data binding base adapters library, so whatever it maps is
        // resolved by that mapper; this class has no cases of its own for those layouts and would
        // return null for them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. Both arguments matter: layoutId picks the case
     * through the local id table, and the view's tag must then match that layout's tag string
     * exactly. An unknown layoutId returns null without looking at the tag; a known one with no
     * tag throws RuntimeException, and a known one with a different tag throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is not a key, so 0 here means the layout does
        // not belong to this mapper; resource ids from other modules end up at the final return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Testing > 0 rather than != 0 would also turn away a negative value, though the table as
        // filled holds only 1 to 107.
        if(localizedLayoutId > 0) {
            // The tag is read once and reused in every comparison below; the root of each layout
            // handled here is expected to carry a tag of the form "layout/<name>_0", and that
            // exact string is what ties a view to its binding class.
            final Object tag = view.getTag();
            // A null tag is rejected before any switch, so every case can rely on a tag value; the
            // check runs only for known layouts, after the table lookup succeeded.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 covers local ids 1 to 50, since integer division gives (1 − 1) / 50 = 0 and
            // (50 − 1) / 50 = 0; each case inside either returns a new binding or throws.
            if(group == 0) {
                switch(localizedLayoutId) {
                    // Local id 1. The tag is compared as literal.equals(tag), so a tag that is not
                    // a String just compares unequal and ends in the exception below instead of
                    // failing with a ClassCastException.
                    case  LAYOUT_ACTIVITYARTICLE: {
                        if ("layout/activity_article_0".equals(tag)) {
                            return new TabbedContainerBinding(component, view);
                        }
                        // A known layout with the wrong tag is an error, not a null result: the
                        // message carries the layout name and the tag found, so a view tagged
                        // "layout/activity_faq_0" that reaches this case reports that string.
                        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
                    }
                    // Local ids 2 and 3 both build a FragmentContainerBinding; the two layouts are
                    // told apart only by their tag strings, and a view from either layout gets the
                    // same binding class.
                    case  LAYOUT_ACTIVITYARTICLEDETAILS: {
                        if ("layout/activity_article_details_0".equals(tag)) {
                            return new FragmentContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYASTROARTICLE: {
                        if ("layout/activity_astro_article_0".equals(tag)) {
                            return new FragmentContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_astro_article is invalid. Received: " + tag);
                    }
                    // Local id 4 is reached from R.layout.activity_teldetra, and the expected tag
                    // uses that resource name, not the constant's wording.
                    case  LAYOUT_ACTIVITYASTROLOGER: {
                        if ("layout/activity_teldetra_0".equals(tag)) {
                            return new MainTabBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_teldetra is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYCALLCOMPLETION: {
                        if ("layout/activity_call_completion_0".equals(tag)) {
                            return new SimpleFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_call_completion is invalid. Received: " + tag);
                    }
                    // Local id 6, (6 − 1) / 50 = 0; a root tagged "layout/activity_category_0"
                    // yields MainTabsBinding2, and any other tag on a view of this layout throws.
                    case  LAYOUT_ACTIVITYCATEGORY: {
                        if ("layout/activity_category_0".equals(tag)) {
                            return new MainTabsBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFAQ: {
                        if ("layout/activity_faq_0".equals(tag)) {
                            return new HelpBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYFAQQUESTIONS: {
                        if ("layout/activity_faqquestions_0".equals(tag)) {
                            return new FaqBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_faqquestions is invalid. Received: " + tag);
                    }
                    // Local id 9: (9 − 1) / 50 = 0, so a root tagged "layout/activity_home_0" is
                    // bound here with a MainDrawerBinding.
                    case  LAYOUT_ACTIVITYHOME: {
                        if ("layout/activity_home_0".equals(tag)) {
                            return new MainDrawerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    // Local id 10 builds WebViewFragmentBinding, while local ids 70 and 72 build
                    // WebViewBinding2 and WebViewBinding4; each of these layouts has its own class
                    // despite the shared name stem.
                    case  LAYOUT_ACTIVITYPAYPALWEBVIEW: {
                        if ("layout/activity_paypal_webview_0".equals(tag)) {
                            return new WebViewFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_paypal_webview is invalid. Received: " + tag);
                    }
                    // Local id 11 builds VideoListBinding2, while item_video_list at local id 99
                    // builds VideoListBinding; the two are distinct classes, so each case must
                    // keep its own.
                    case  LAYOUT_ACTIVITYPLAYLISTVIDEO: {
                        if ("layout/activity_playlist_video_0".equals(tag)) {
                            return new VideoListBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_playlist_video is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYSKILL: {
                        if ("layout/activity_skill_0".equals(tag)) {
                            return new TabFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_skill is invalid. Received: " + tag);
                    }
                    // Local id 13 builds FragmentContainerBinding4, a different class from the
                    // FragmentContainerBinding shared by local ids 2 and 3.
                    case  LAYOUT_ACTIVITYVERIFICATION: {
                        if ("layout/activity_verification_0".equals(tag)) {
                            return new FragmentContainerBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ACTIVITYVIDEOVIEW: {
                        if ("layout/activity_videoview_0".equals(tag)) {
                            return new YouTubeVideoBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_videoview is invalid. Received: " + tag);
                    }
                    // Local id 15 opens the dialog layouts; dialog_ask_query builds
                    // TeldetraCallBinding, while dialog_call at local id 18 builds
                    // TeldetraCallBinding2.
                    case  LAYOUT_DIALOGASKQUERY: {
                        if ("layout/dialog_ask_query_0".equals(tag)) {
                            return new TeldetraCallBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_ask_query is invalid. Received: " + tag);
                    }
                    // Local id 16 builds an Impl class; as in every case here, the mapper only
                    // calls the two-argument constructor taking the component and the root view.
                    case  LAYOUT_DIALOGASKREPORT: {
                        if ("layout/dialog_ask_report_0".equals(tag)) {
                            return new AskReportBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_ask_report is invalid. Received: " + tag);
                    }
                    // Local id 17, still group 0; dialog_balance is bound with
                    // CallRechargeBindingImpl when its tag is exactly "layout/dialog_balance_0".
                    case  LAYOUT_DIALOGBALANCE: {
                        if ("layout/dialog_balance_0".equals(tag)) {
                            return new CallRechargeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_balance is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGCALL: {
                        if ("layout/dialog_call_0".equals(tag)) {
                            return new TeldetraCallBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGCALLRES: {
                        if ("layout/dialog_call_res_0".equals(tag)) {
                            return new CallPopupBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_call_res is invalid. Received: " + tag);
                    }
                    // Local id 20 builds HowItWorksBinding, and dialog_rateapp at local id 22
                    // builds HowItWorksBinding2; the tags, not the class names, decide which one a
                    // view gets.
                    case  LAYOUT_DIALOGLOGINCONFRMATION: {
                        if ("layout/dialog_loginconfrmation_0".equals(tag)) {
                            return new HowItWorksBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_loginconfrmation is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGOTP: {
                        if ("layout/dialog_otp_0".equals(tag)) {
                            return new OtpBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_otp is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGRATEAPP: {
                        if ("layout/dialog_rateapp_0".equals(tag)) {
                            return new HowItWorksBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_rateapp is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGRATTING: {
                        if ("layout/dialog_ratting_0".equals(tag)) {
                            return new FeedbackDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_ratting is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DIALOGRECHARGE: {
                        if ("layout/dialog_recharge_0".equals(tag)) {
                            return new RechargePaymentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
                    }
                    // Local id 25: (25 − 1) / 50 = 0, so dialog_verification is resolved in this
                    // first switch with a PinVerifyBinding.
                    case  LAYOUT_DIALOGVERIFICATION: {
                        if ("layout/dialog_verification_0".equals(tag)) {
                            return new PinVerifyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
                    }
                    // Local id 26 is the last dialog layout; the next case, 27, starts the
                    // fragment layouts within the same group.
                    case  LAYOUT_DIALOGVIDEOLISTOPTIONS: {
                        if ("layout/dialog_videolist_options_0".equals(tag)) {
                            return new OptionsDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_videolist_options is invalid. Received: " + tag);
                    }
                    // Local id 27, the first fragment layout, builds VideoSortBinding for a root
                    // tagged "layout/fragment_all_video_list_0".
                    case  LAYOUT_FRAGMENTALLVIDEOLIST: {
                        if ("layout/fragment_all_video_list_0".equals(tag)) {
                            return new VideoSortBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_all_video_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTARTICLE: {
                        if ("layout/fragment_article_0".equals(tag)) {
                            return new ArticleCategoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
                    }
                    // Local id 29 builds ArticleItemBindingImpl, while item_astro_article_all at
                    // local id 74 builds ArticleItemBinding; the two classes are separate and are
                    // not interchangeable in these cases.
                    case  LAYOUT_FRAGMENTARTICLEDETAILS: {
                        if ("layout/fragment_article_details_0".equals(tag)) {
                            return new ArticleItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTASTROARTICLE: {
                        if ("layout/fragment_astro_article_0".equals(tag)) {
                            return new ArticleListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_astro_article is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTASTROPROFILE: {
                        if ("layout/fragment_astro_profile_0".equals(tag)) {
                            return new TeldetraDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_astro_profile is invalid. Received: " + tag);
                    }
                    // Local id 32 comes from R.layout.fragment_teldetra and builds SearchBinding2;
                    // fragment_skill at local id 69 builds the separate SearchBinding.
                    case  LAYOUT_FRAGMENTASTROLOGER: {
                        if ("layout/fragment_teldetra_0".equals(tag)) {
                            return new SearchBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_teldetra is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTASTROLOGERPROFILE: {
                        if ("layout/fragment_teldetra_profile_0".equals(tag)) {
                            return new TeldetraProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_teldetra_profile is invalid. Received: " + tag);
                    }
                    // Local id 34: (34 − 1) / 50 = 0, so fragment_call_completion_dialog is bound
                    // here with a RatingBinding.
                    case  LAYOUT_FRAGMENTCALLCOMPLETIONDIALOG: {
                        if ("layout/fragment_call_completion_dialog_0".equals(tag)) {
                            return new RatingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_call_completion_dialog is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCALLDETAILS: {
                        if ("layout/fragment_call_details_0".equals(tag)) {
                            return new TeldetraOrderBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_call_details is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCALLFORM: {
                        if ("layout/fragment_call_form_0".equals(tag)) {
                            return new BirthDetailsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_call_form is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCALLHISTORY: {
                        if ("layout/fragment_call_history_0".equals(tag)) {
                            return new CallHistoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
                    }
                    // Local id 38 builds ArticleSearchBinding for a root tagged
                    // "layout/fragment_category_0"; the activity_category layout at local id 6
                    // uses a different class.
                    case  LAYOUT_FRAGMENTCATEGORY: {
                        if ("layout/fragment_category_0".equals(tag)) {
                            return new ArticleSearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCHAT: {
                        if ("layout/fragment_chat_0".equals(tag)) {
                            return new ChatScreenBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTCHATLIST: {
                        if ("layout/fragment_chat_list_0".equals(tag)) {
                            return new ChatListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFAVOURITE: {
                        if ("layout/fragment_favourite_0".equals(tag)) {
                            return new FavouriteListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
                    }
                    // Local ids 42, 43 and 44 are three filter layouts that build three different
                    // classes: FilterBindingImpl, FilterDialogBinding and FilterBinding.
                    case  LAYOUT_FRAGMENTFILTER: {
                        if ("layout/fragment_filter_0".equals(tag)) {
                            return new FilterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERCATEGORY: {
                        if ("layout/fragment_filter_category_0".equals(tag)) {
                            return new FilterDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filter_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFILTERSKILL: {
                        if ("layout/fragment_filter_skill_0".equals(tag)) {
                            return new FilterBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_filter_skill is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                        if ("layout/fragment_forgot_password_0".equals(tag)) {
                            return new ResetPasswordBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTHELP: {
                        if ("layout/fragment_help_0".equals(tag)) {
                            return new ContactBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTHOME: {
                        if ("layout/fragment_home_0".equals(tag)) {
                            return new HomeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                    }
                    // Local id 48, (48 − 1) / 50 = 0; a view of fragment_login with any tag other
                    // than "layout/fragment_login_0" makes this case throw.
                    case  LAYOUT_FRAGMENTLOGIN: {
                        if ("layout/fragment_login_0".equals(tag)) {
                            return new LoginBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTMATCHMAKINGREPORT: {
                        if ("layout/fragment_match_making_report_0".equals(tag)) {
                            return new ConsultationFormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_match_making_report is invalid. Received: " + tag);
                    }
                    // Local id 50 is the last case of group 0; local id 51 would compute (51 − 1)
                    // / 50 = 1 and never reach this switch.
                    case  LAYOUT_FRAGMENTMYORDER: {
                        if ("layout/fragment_my_order_0".equals(tag)) {
                            return new NoDataRecyclerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
                    }
                }
                // A local id from 1 to 50 with no case falls through to here; every constant from
                // 1 to 50 has a case, so a layout added to the table in this range without its
                // case would yield null instead of a binding or an exception.
                return null;
            }
            // Group 1 covers local ids 51 to 100, as (51 − 1) / 50 = 1 and (100 − 1) / 50 = 1; the
            // tag is still the non-null value read above.
            if(group == 1) {
                switch(localizedLayoutId) {
                    // Local id 51 opens group 1; fragment_my_query is bound with QueryListBinding
                    // when the tag is exactly "layout/fragment_my_query_0".
                    case  LAYOUT_FRAGMENTMYQUERY: {
                        if ("layout/fragment_my_query_0".equals(tag)) {
                            return new QueryListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_query is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTMYREPORTS: {
                        if ("layout/fragment_my_reports_0".equals(tag)) {
                            return new ReportsHistoryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_my_reports is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTNOTIFICATION: {
                        if ("layout/fragment_notification_0".equals(tag)) {
                            return new NotificationsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPLAYLIST: {
                        if ("layout/fragment_playlist_0".equals(tag)) {
                            return new PlaylistBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
                    }
                    // Local id 55 builds TeldetraDetailBindingImpl, while fragment_astro_profile
                    // at local id 31 builds TeldetraDetailBinding2; each case keeps its own class.
                    case  LAYOUT_FRAGMENTPREDICTION: {
                        if ("layout/fragment_prediction_0".equals(tag)) {
                            return new TeldetraDetailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_prediction is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPRIVACYTERMS: {
                        if ("layout/fragment_privacy_terms_0".equals(tag)) {
                            return new PrivacyTermsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_privacy_terms is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTPROFILE: {
                        if ("layout/fragment_profile_0".equals(tag)) {
                            return new EditProfileBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTQUERYDETAIL: {
                        if ("layout/fragment_query_detail_0".equals(tag)) {
                            return new OrderDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_query_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTQUERYFORM: {
                        if ("layout/fragment_query_form_0".equals(tag)) {
                            return new AskQueryBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_query_form is invalid. Received: " + tag);
                    }
                    // Local ids 60 and 61 are two recharge layouts with two different binding
                    // classes; a view of either is matched by its own tag string.
                    case  LAYOUT_FRAGMENTRECHARGE: {
                        if ("layout/fragment_recharge_0".equals(tag)) {
                            return new PaytmRechargeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTRECHARGEDOLLAR: {
                        if ("layout/fragment_recharge_dollar_0".equals(tag)) {
                            return new RechargeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_recharge_dollar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTREFERFRIEND: {
                        if ("layout/fragment_refer_friend_0".equals(tag)) {
                            return new ShareBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_refer_friend is invalid. Received: " + tag);
                    }
                    // Local id 63 builds ReportDetailBinding, which is imported from
                    // app.databinding.bindings rather than app.databinding2 like the other binding
                    // classes; moving that class means updating its import.
                    case  LAYOUT_FRAGMENTREPORTDETAIL: {
                        if ("layout/fragment_report_detail_0".equals(tag)) {
                            return new ReportDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTREPORTINFO: {
                        if ("layout/fragment_report_info_0".equals(tag)) {
                            return new ProfileFormBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_report_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTREPORTLIST: {
                        if ("layout/fragment_report_list_0".equals(tag)) {
                            return new ReportTypeBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTREVIEW: {
                        if ("layout/fragment_review_0".equals(tag)) {
                            return new ReviewsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSHOPPING: {
                        if ("layout/fragment_shopping_0".equals(tag)) {
                            return new RecyclerProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
                    }
                    // Local id 68: (68 − 1) / 50 = 1, so fragment_sign_up is resolved in this
                    // second switch with a SignupBindingImpl.
                    case  LAYOUT_FRAGMENTSIGNUP: {
                        if ("layout/fragment_sign_up_0".equals(tag)) {
                            return new SignupBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSKILL: {
                        if ("layout/fragment_skill_0".equals(tag)) {
                            return new SearchBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_skill is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTVIEWREPORT: {
                        if ("layout/fragment_view_report_0".equals(tag)) {
                            return new WebViewBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_view_report is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTWALLET: {
                        if ("layout/fragment_wallet_0".equals(tag)) {
                            return new TransactionsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                    }
                    // Local id 72 is the last fragment layout; the cases from 73 on are the item
                    // layouts, still in group 1.
                    case  LAYOUT_FRAGMENTWEBVIEW: {
                        if ("layout/fragment_webview_0".equals(tag)) {
                            return new WebViewBinding4(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                    }
                    // Local id 73 opens the item layouts; item_articlepost is bound with
                    // ArticleCardBinding for a root tagged "layout/item_articlepost_0".
                    case  LAYOUT_ITEMARTICLEPOST: {
                        if ("layout/item_articlepost_0".equals(tag)) {
                            return new ArticleCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_articlepost is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMASTROARTICLEALL: {
                        if ("layout/item_astro_article_all_0".equals(tag)) {
                            return new ArticleItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_astro_article_all is invalid. Received: " + tag);
                    }
                    // Local id 75 comes from R.layout.item_teldetra and builds
                    // TeldetraCardBinding3, one of three TeldetraCard classes used by local ids
                    // 79, 84 and 75.
                    case  LAYOUT_ITEMASTROLOGER: {
                        if ("layout/item_teldetra_0".equals(tag)) {
                            return new TeldetraCardBinding3(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_teldetra is invalid. Received: " + tag);
                    }
                    // Local id 76 builds ObroDexBinding, and item_homescreen at local id 85 builds
                    // the same class; the two layouts differ only in the tag each case expects.
                    case  LAYOUT_ITEMAUTOCOMPLETEASTRONAMES: {
                        if ("layout/item_autocompleteastronames_0".equals(tag)) {
                            return new ObroDexBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_autocompleteastronames is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMAUTOCOMPLETETEXTVIEW: {
                        if ("layout/item_autocompletetextview_0".equals(tag)) {
                            return new TeldetraItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_autocompletetextview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCALLHISTORY: {
                        if ("layout/item_callhistory_0".equals(tag)) {
                            return new OrderItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_callhistory is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCATEGORY: {
                        if ("layout/item_category_0".equals(tag)) {
                            return new TeldetraCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCATEGORYARTICLEALL: {
                        if ("layout/item_category_article_all_0".equals(tag)) {
                            return new NewsCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_category_article_all is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCATEGORYLIST: {
                        if ("layout/item_category_list_0".equals(tag)) {
                            return new CategoryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_category_list is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCHATDETAIL: {
                        if ("layout/item_chatdetail_0".equals(tag)) {
                            return new ChatMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_chatdetail is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCHATLIST: {
                        if ("layout/item_chatlist_0".equals(tag)) {
                            return new ChatItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_chatlist is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMFAVOURITE: {
                        if ("layout/item_favourite_0".equals(tag)) {
                            return new TeldetraCardBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
                    }
                    // Local id 85 reuses ObroDexBinding from local id 76, so a view from
                    // item_homescreen and one from item_autocompleteastronames end up with the
                    // same binding type.
                    case  LAYOUT_ITEMHOMESCREEN: {
                        if ("layout/item_homescreen_0".equals(tag)) {
                            return new ObroDexBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_homescreen is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMHOMESCREENSHOPPING: {
                        if ("layout/item_homescreen_shopping_0".equals(tag)) {
                            return new AstroListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_homescreen_shopping is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMMYQUERY: {
                        if ("layout/item_myquery_0".equals(tag)) {
                            return new ReviewItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_myquery is invalid. Received: " + tag);
                    }
                    // Local id 88 builds CategoryItemBinding, the same class as item_category_list
                    // at local id 81, chosen by the tag "layout/item_new_category_list_0".
                    case  LAYOUT_ITEMNEWCATEGORYLIST: {
                        if ("layout/item_new_category_list_0".equals(tag)) {
                            return new CategoryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_new_category_list is invalid. Received: " + tag);
                    }
                    // Local id 89: (89 − 1) / 50 = 1; item_notification is bound with
                    // SwipeRevealItemBinding when its root carries the matching tag.
                    case  LAYOUT_ITEMNOTIFICATION: {
                        if ("layout/item_notification_0".equals(tag)) {
                            return new SwipeRevealItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMPRODUCT: {
                        if ("layout/item_product_0".equals(tag)) {
                            return new ProductCardBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMRECHARGEOPTION: {
                        if ("layout/item_recharge_option_0".equals(tag)) {
                            return new TextItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_recharge_option is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMREPORT: {
                        if ("layout/item_report_0".equals(tag)) {
                            return new ReportDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMREPORTHISTORY: {
                        if ("layout/item_reporthistory_0".equals(tag)) {
                            return new OrderRatingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_reporthistory is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMREVIEW: {
                        if ("layout/item_review_0".equals(tag)) {
                            return new ReviewItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
                    }
                    // Local id 95 builds UserCardBindingImpl, while item_review at local id 94
                    // builds ReviewItemBinding; neighbouring review layouts do not share a class.
                    case  LAYOUT_ITEMREVIEWALL: {
                        if ("layout/item_review_all_0".equals(tag)) {
                            return new UserCardBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_review_all is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSKILL: {
                        if ("layout/item_skill_0".equals(tag)) {
                            return new SkillItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMTEXTVIEW: {
                        if ("layout/item_textview_0".equals(tag)) {
                            return new SkillsItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMTEXTVIEWCATEGORY: {
                        if ("layout/item_textview_category_0".equals(tag)) {
                            return new SkillsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_textview_category is invalid. Received: " + tag);
                    }
                    // Local id 99 builds VideoListBinding, distinct from VideoListBinding2 at
                    // local id 11.
                    case  LAYOUT_ITEMVIDEOLIST: {
                        if ("layout/item_video_list_0".equals(tag)) {
                            return new VideoListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_video_list is invalid. Received: " + tag);
                    }
                    // Local id 100 is the last case of group 1, since (100 − 1) / 50 = 1; 101
                    // already computes to group 2.
                    case  LAYOUT_ITEMWALLET: {
                        if ("layout/item_wallet_0".equals(tag)) {
                            return new TransactionItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
                    }
                }
                // As in group 0, a local id from 51 to 100 without a case ends here as null; every
                // constant in that range has a case.
                return null;
            }
            // Group 2 covers local ids 101 to 107, as (101 − 1) / 50 = 2 and (107 − 1) / 50 = 2;
            // the tag already checked for null is passed on so the helper need not read it again.
            if(group == 2) {
                // The helper's result is returned as is, including its null for a local id without
                // a case.
                return getDataBinderForLastGroup(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when layoutId is not in the table, so localizedLayoutId is 0; a group above 2
        // would also end here, but the largest local id, 107, gives group 2.
        return null;
    }

    /**
     * Resolves local ids 101 to 107 in the same way as the switches in getDataBinder: an exact tag
     * match returns a new binding, a mismatch throws IllegalArgumentException. It does not check
     * the tag for null itself; a null tag compares unequal and throws with "Received: null", not
     * the RuntimeException getDataBinder raises. It is public, so a direct caller must pass a
     * local id from the table, not a layout resource id.
     */
    public final ViewDataBinding getDataBinderForLastGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Local id 101, the first of the last group; items_faq is bound with FaqItemBinding
            // when the tag is exactly "layout/items_faq_0".
            case  LAYOUT_ITEMSFAQ: {
                if ("layout/items_faq_0".equals(tag)) {
                    return new FaqItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for items_faq is invalid. Received: " + tag);
            }
            // Local id 102 builds FaqQuestionsBinding, while activity_faqquestions at local id 8
            // builds FaqBinding; the tag decides which of the two a view gets.
            case  LAYOUT_ITEMSFAQQUESTIONS: {
                if ("layout/items_faqquestions_0".equals(tag)) {
                    return new FaqQuestionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for items_faqquestions is invalid. Received: " + tag);
            }
            // Local ids 103 to 107 are five video layouts with five different classes:
            // VideoCardBinding4, VideoCardBinding5, VideoItemBinding, VideoCardBinding2 and
            // VideoCardBindingImpl.
            case  LAYOUT_LAYOUTALLVIDEOLIST: {
                if ("layout/layout_all_video_list_0".equals(tag)) {
                    return new VideoCardBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_all_video_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPLAYLIST: {
                if ("layout/layout_playlist_0".equals(tag)) {
                    return new VideoCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_playlist is invalid. Received: " + tag);
            }
            // Local id 105 builds VideoItemBinding, the only class in this group outside the
            // VideoCard names, for a root tagged "layout/layout_playlist_video_0".
            case  LAYOUT_LAYOUTPLAYLISTVIDEO: {
                if ("layout/layout_playlist_video_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_playlist_video is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPROFILEVIDEOLIST: {
                if ("layout/layout_profile_video_list_0".equals(tag)) {
                    return new VideoCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_profile_video_list is invalid. Received: " + tag);
            }
            // Local id 107, the highest in the table, builds VideoCardBindingImpl.
            case  LAYOUT_LAYOUTVIDEOLIST: {
                if ("layout/layout_video_list_0".equals(tag)) {
                    return new VideoCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_video_list is invalid. Received: " + tag);
            }
            // Local ids with no case here, for example any value from 1 to 100 passed in directly,
            // give null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Overload for a layout inflated into several root views. No case here builds a binding from a
     * views array, so for a known layout the method only enforces the tag on the first view and
     * then returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, which also keeps views[0] below
        // from being read out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same resource-to-local-id lookup as the single-view overload; 0 again means the
        // layout is not handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is read; the other views in the array are not
            // inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so a caller gets null for known and unknown
        // layouts alike.
        return null;
    }

    /**
     * Returns the layout resource id for a root tag such as "layout/fragment_home_0", or 0 when
     * the tag is null or unknown; 0 matches the "not found" value the SparseIntArray lookup uses
     * in the other direction.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; HashMap would also accept null as a key and find nothing,
        // so the result is the same, only without the lookup.
        if (tag == null) {
            return 0;
        }
        // For example "layout/fragment_home_0" yields R.layout.fragment_home, while
        // "layout/fragment_home_1" is not a key and yields null.
        Integer tmpVal = LayoutTagLookup.TAG_TO_LAYOUT_ID.get(tag);
        // The conditional keeps a missing key from auto-unboxing null, which would throw
        // NullPointerException, and turns it into 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /** No layout of this mapper declares a variable, so there is no BR id to name. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holder for the tag-to-layout table; as a static nested class it is initialized by Java on
     * first use, so its static block runs when getLayoutId first reads TAG_TO_LAYOUT_ID, not when
     * AppDataBinderMapper loads.
     */
    public static class LayoutTagLookup {

        /**
         * Keys are the exact root tag strings that the switch cases compare against, values are
         * R.layout ids; 107 entries are put, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
         */
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(107);

        static {
            // Each entry is the reverse of one tag check above: the string
            // "layout/activity_article_0" accepted by the local id 1 case maps back to
            // R.layout.activity_article.
            TAG_TO_LAYOUT_ID.put("layout/activity_article_0", R.layout.activity_article);
            TAG_TO_LAYOUT_ID.put("layout/activity_article_details_0", R.layout.activity_article_details);
            TAG_TO_LAYOUT_ID.put("layout/activity_astro_article_0", R.layout.activity_astro_article);
            // The tag for local id 4 maps back to R.layout.activity_teldetra, the same resource
            // the SparseIntArray pairs with that id.
            TAG_TO_LAYOUT_ID.put("layout/activity_teldetra_0", R.layout.activity_teldetra);
            TAG_TO_LAYOUT_ID.put("layout/activity_call_completion_0", R.layout.activity_call_completion);
            TAG_TO_LAYOUT_ID.put("layout/activity_category_0", R.layout.activity_category);
            TAG_TO_LAYOUT_ID.put("layout/activity_faq_0", R.layout.activity_faq);
            TAG_TO_LAYOUT_ID.put("layout/activity_faqquestions_0", R.layout.activity_faqquestions);
            TAG_TO_LAYOUT_ID.put("layout/activity_home_0", R.layout.activity_home);
            TAG_TO_LAYOUT_ID.put("layout/activity_paypal_webview_0", R.layout.activity_paypal_webview);
            TAG_TO_LAYOUT_ID.put("layout/activity_playlist_video_0", R.layout.activity_playlist_video);
            TAG_TO_LAYOUT_ID.put("layout/activity_skill_0", R.layout.activity_skill);
            TAG_TO_LAYOUT_ID.put("layout/activity_verification_0", R.layout.activity_verification);
            TAG_TO_LAYOUT_ID.put("layout/activity_videoview_0", R.layout.activity_videoview);
            TAG_TO_LAYOUT_ID.put("layout/dialog_ask_query_0", R.layout.dialog_ask_query);
            TAG_TO_LAYOUT_ID.put("layout/dialog_ask_report_0", R.layout.dialog_ask_report);
            TAG_TO_LAYOUT_ID.put("layout/dialog_balance_0", R.layout.dialog_balance);
            TAG_TO_LAYOUT_ID.put("layout/dialog_call_0", R.layout.dialog_call);
            TAG_TO_LAYOUT_ID.put("layout/dialog_call_res_0", R.layout.dialog_call_res);
            TAG_TO_LAYOUT_ID.put("layout/dialog_loginconfrmation_0", R.layout.dialog_loginconfrmation);
            TAG_TO_LAYOUT_ID.put("layout/dialog_otp_0", R.layout.dialog_otp);
            TAG_TO_LAYOUT_ID.put("layout/dialog_rateapp_0", R.layout.dialog_rateapp);
            TAG_TO_LAYOUT_ID.put("layout/dialog_ratting_0", R.layout.dialog_ratting);
            TAG_TO_LAYOUT_ID.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
            TAG_TO_LAYOUT_ID.put("layout/dialog_verification_0", R.layout.dialog_verification);
            TAG_TO_LAYOUT_ID.put("layout/dialog_videolist_options_0", R.layout.dialog_videolist_options);
            TAG_TO_LAYOUT_ID.put("layout/fragment_all_video_list_0", R.layout.fragment_all_video_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_article_0", R.layout.fragment_article);
            TAG_TO_LAYOUT_ID.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
            TAG_TO_LAYOUT_ID.put("layout/fragment_astro_article_0", R.layout.fragment_astro_article);
            TAG_TO_LAYOUT_ID.put("layout/fragment_astro_profile_0", R.layout.fragment_astro_profile);
            TAG_TO_LAYOUT_ID.put("layout/fragment_teldetra_0", R.layout.fragment_teldetra);
            TAG_TO_LAYOUT_ID.put("layout/fragment_teldetra_profile_0", R.layout.fragment_teldetra_profile);
            TAG_TO_LAYOUT_ID.put("layout/fragment_call_completion_dialog_0", R.layout.fragment_call_completion_dialog);
            TAG_TO_LAYOUT_ID.put("layout/fragment_call_details_0", R.layout.fragment_call_details);
            TAG_TO_LAYOUT_ID.put("layout/fragment_call_form_0", R.layout.fragment_call_form);
            TAG_TO_LAYOUT_ID.put("layout/fragment_call_history_0", R.layout.fragment_call_history);
            TAG_TO_LAYOUT_ID.put("layout/fragment_category_0", R.layout.fragment_category);
            TAG_TO_LAYOUT_ID.put("layout/fragment_chat_0", R.layout.fragment_chat);
            TAG_TO_LAYOUT_ID.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
            TAG_TO_LAYOUT_ID.put("layout/fragment_filter_0", R.layout.fragment_filter);
            TAG_TO_LAYOUT_ID.put("layout/fragment_filter_category_0", R.layout.fragment_filter_category);
            TAG_TO_LAYOUT_ID.put("layout/fragment_filter_skill_0", R.layout.fragment_filter_skill);
            TAG_TO_LAYOUT_ID.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            TAG_TO_LAYOUT_ID.put("layout/fragment_help_0", R.layout.fragment_help);
            TAG_TO_LAYOUT_ID.put("layout/fragment_home_0", R.layout.fragment_home);
            TAG_TO_LAYOUT_ID.put("layout/fragment_login_0", R.layout.fragment_login);
            TAG_TO_LAYOUT_ID.put("layout/fragment_match_making_report_0", R.layout.fragment_match_making_report);
            // This table has no local ids and no grouping: each tag maps straight to its resource
            // id, so the order of the puts does not matter and no group boundary applies between
            // these two entries.
            TAG_TO_LAYOUT_ID.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
            TAG_TO_LAYOUT_ID.put("layout/fragment_my_query_0", R.layout.fragment_my_query);
            TAG_TO_LAYOUT_ID.put("layout/fragment_my_reports_0", R.layout.fragment_my_reports);
            TAG_TO_LAYOUT_ID.put("layout/fragment_notification_0", R.layout.fragment_notification);
            TAG_TO_LAYOUT_ID.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
            TAG_TO_LAYOUT_ID.put("layout/fragment_prediction_0", R.layout.fragment_prediction);
            TAG_TO_LAYOUT_ID.put("layout/fragment_privacy_terms_0", R.layout.fragment_privacy_terms);
            TAG_TO_LAYOUT_ID.put("layout/fragment_profile_0", R.layout.fragment_profile);
            TAG_TO_LAYOUT_ID.put("layout/fragment_query_detail_0", R.layout.fragment_query_detail);
            TAG_TO_LAYOUT_ID.put("layout/fragment_query_form_0", R.layout.fragment_query_form);
            TAG_TO_LAYOUT_ID.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
            TAG_TO_LAYOUT_ID.put("layout/fragment_recharge_dollar_0", R.layout.fragment_recharge_dollar);
            TAG_TO_LAYOUT_ID.put("layout/fragment_refer_friend_0", R.layout.fragment_refer_friend);
            TAG_TO_LAYOUT_ID.put("layout/fragment_report_detail_0", R.layout.fragment_report_detail);
            TAG_TO_LAYOUT_ID.put("layout/fragment_report_info_0", R.layout.fragment_report_info);
            TAG_TO_LAYOUT_ID.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
            TAG_TO_LAYOUT_ID.put("layout/fragment_review_0", R.layout.fragment_review);
            TAG_TO_LAYOUT_ID.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
            TAG_TO_LAYOUT_ID.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            TAG_TO_LAYOUT_ID.put("layout/fragment_skill_0", R.layout.fragment_skill);
            TAG_TO_LAYOUT_ID.put("layout/fragment_view_report_0", R.layout.fragment_view_report);
            TAG_TO_LAYOUT_ID.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
            TAG_TO_LAYOUT_ID.put("layout/fragment_webview_0", R.layout.fragment_webview);
            TAG_TO_LAYOUT_ID.put("layout/item_articlepost_0", R.layout.item_articlepost);
            TAG_TO_LAYOUT_ID.put("layout/item_astro_article_all_0", R.layout.item_astro_article_all);
            // The item_teldetra tag maps back to the resource that the SparseIntArray pairs with
            // local id 75.
            TAG_TO_LAYOUT_ID.put("layout/item_teldetra_0", R.layout.item_teldetra);
            TAG_TO_LAYOUT_ID.put("layout/item_autocompleteastronames_0", R.layout.item_autocompleteastronames);
            TAG_TO_LAYOUT_ID.put("layout/item_autocompletetextview_0", R.layout.item_autocompletetextview);
            TAG_TO_LAYOUT_ID.put("layout/item_callhistory_0", R.layout.item_callhistory);
            TAG_TO_LAYOUT_ID.put("layout/item_category_0", R.layout.item_category);
            TAG_TO_LAYOUT_ID.put("layout/item_category_article_all_0", R.layout.item_category_article_all);
            TAG_TO_LAYOUT_ID.put("layout/item_category_list_0", R.layout.item_category_list);
            TAG_TO_LAYOUT_ID.put("layout/item_chatdetail_0", R.layout.item_chatdetail);
            TAG_TO_LAYOUT_ID.put("layout/item_chatlist_0", R.layout.item_chatlist);
            TAG_TO_LAYOUT_ID.put("layout/item_favourite_0", R.layout.item_favourite);
            TAG_TO_LAYOUT_ID.put("layout/item_homescreen_0", R.layout.item_homescreen);
            TAG_TO_LAYOUT_ID.put("layout/item_homescreen_shopping_0", R.layout.item_homescreen_shopping);
            TAG_TO_LAYOUT_ID.put("layout/item_myquery_0", R.layout.item_myquery);
            TAG_TO_LAYOUT_ID.put("layout/item_new_category_list_0", R.layout.item_new_category_list);
            TAG_TO_LAYOUT_ID.put("layout/item_notification_0", R.layout.item_notification);
            TAG_TO_LAYOUT_ID.put("layout/item_product_0", R.layout.item_product);
            TAG_TO_LAYOUT_ID.put("layout/item_recharge_option_0", R.layout.item_recharge_option);
            TAG_TO_LAYOUT_ID.put("layout/item_report_0", R.layout.item_report);
            TAG_TO_LAYOUT_ID.put("layout/item_reporthistory_0", R.layout.item_reporthistory);
            TAG_TO_LAYOUT_ID.put("layout/item_review_0", R.layout.item_review);
            TAG_TO_LAYOUT_ID.put("layout/item_review_all_0", R.layout.item_review_all);
            TAG_TO_LAYOUT_ID.put("layout/item_skill_0", R.layout.item_skill);
            TAG_TO_LAYOUT_ID.put("layout/item_textview_0", R.layout.item_textview);
            TAG_TO_LAYOUT_ID.put("layout/item_textview_category_0", R.layout.item_textview_category);
            TAG_TO_LAYOUT_ID.put("layout/item_video_list_0", R.layout.item_video_list);
            TAG_TO_LAYOUT_ID.put("layout/item_wallet_0", R.layout.item_wallet);
            TAG_TO_LAYOUT_ID.put("layout/items_faq_0", R.layout.items_faq);
            TAG_TO_LAYOUT_ID.put("layout/items_faqquestions_0", R.layout.items_faqquestions);
            TAG_TO_LAYOUT_ID.put("layout/layout_all_video_list_0", R.layout.layout_all_video_list);
            TAG_TO_LAYOUT_ID.put("layout/layout_playlist_0", R.layout.layout_playlist);
            TAG_TO_LAYOUT_ID.put("layout/layout_playlist_video_0", R.layout.layout_playlist_video);
            TAG_TO_LAYOUT_ID.put("layout/layout_profile_video_list_0", R.layout.layout_profile_video_list);
            // Last of the 107 entries; a tag string here that differs from the literal in its
            // switch case would let getLayoutId find a layout whose binding then fails the tag
            // check.
            TAG_TO_LAYOUT_ID.put("layout/layout_video_list_0", R.layout.layout_video_list);
        }
    }
}
