/*
 * Holds fifty-nine views of a profile layout as public final fields, including two buttons, a
 * rating bar, six RecyclerViews, a NestedScrollView and a VideoView. A subclass resolves the views
 * and passes them to the constructor in one long positional list. The constructor hands the root
 * and the field count to ViewDataBinding, then stores each argument exactly once. Many parameters
 * are stored under a field name that differs from the parameter name, so the parameter list, not
 * the field names, defines the order a subclass must follow.
 */
package app.databinding2;

import android.view.View;

/**
 * Base of the teldetra profile screen. The FrameLayout at slot 1 is kept as frameLayout.
 */
public abstract class TeldetraProfileBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.Button btnFollow;
    public final android.widget.Button btnReport;
    /**
     * llYoutube is a CardView despite its prefix; it receives the cardVideo argument.
     */
    public final androidx.cardview.widget.CardView llYoutube;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.ImageView ivCallIcon;
    /**
     * callIndicator and chatIndicator take imgCallCircle and imgChatCircle, the ImageViews that
     * sit next to imgCall and imgChat in the parameter list.
     */
    public final android.widget.ImageView callIndicator;
    public final android.widget.ImageView ivChatIcon;
    public final android.widget.ImageView chatIndicator;
    public final android.widget.ImageView ivStatusDot;
    /**
     * youtubeClickArea is filled from imgPayPause and ivYoutubeThumb from imgVideo. Both are plain
     * ImageViews, so their order in the call decides which is which.
     */
    public final android.widget.ImageView youtubeClickArea;
    public final android.widget.ImageView ivYoutubeThumb;
    /**
     * ivProfile comes from ivAstrologerimg and ivStamp from ivBadge.
     */
    public final android.widget.ImageView ivProfile;
    public final android.widget.ImageView ivStamp;
    public final android.widget.ImageView ivNotify;
    public final android.widget.LinearLayout llAllarticle;
    public final android.widget.LinearLayout llAllreview;
    public final android.widget.LinearLayout llAllvideo;
    public final android.widget.LinearLayout llArticle;
    public final android.widget.LinearLayout llAskquery;
    public final android.widget.LinearLayout llAskreport;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llCallnow;
    public final android.widget.LinearLayout llDeal;
    /**
     * llRatings, llStatus, llVideos and llExperts come from llReview, llUseravailable, llVideoList
     * and llexpertReview, the last four of the thirteen LinearLayout parameters.
     */
    public final android.widget.LinearLayout llRatings;
    public final android.widget.LinearLayout llStatus;
    public final android.widget.LinearLayout llVideos;
    public final android.widget.LinearLayout llExperts;
    /**
     * The single RatingBar sits between the LinearLayouts and the lists because the arguments are
     * ordered by name, not grouped by type.
     */
    public final android.widget.RatingBar ratingBar;
    /**
     * rvLanguages and rvSkills come from rcvLang and rcvSkill. The other four RecyclerViews follow
     * only after the two RelativeLayout headers, so the six lists are not adjacent in the argument
     * list.
     */
    public final androidx.recyclerview.widget.RecyclerView rvLanguages;
    public final androidx.recyclerview.widget.RecyclerView rvSkills;
    /**
     * llArticleHeader and llVideoHeader are RelativeLayouts, fed by rlArticle and rlVideo.
     */
    public final android.widget.RelativeLayout llArticleHeader;
    public final android.widget.RelativeLayout llVideoHeader;
    /**
     * rvRatings, rvArticles, rvCategories and rvVideos take rvAllReviews, rvAllposts,
     * rvTopCategory and rvVideoList, in that order.
     */
    public final androidx.recyclerview.widget.RecyclerView rvRatings;
    public final androidx.recyclerview.widget.RecyclerView rvArticles;
    public final androidx.recyclerview.widget.RecyclerView rvCategories;
    public final androidx.recyclerview.widget.RecyclerView rvVideos;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Nineteen TextViews follow in a row. Because they share a type, a swapped pair still compiles
     * and puts text in the wrong view.
     */
    public final android.widget.TextView tvAboutMe;
    public final android.widget.TextView tvArticleCount;
    /**
     * tvReportRate is fed by tvAskreportrate, and tvChatRate, further down, by tvQueryrate.
     */
    public final android.widget.TextView tvReportRate;
    public final android.widget.TextView tvCallRate;
    public final android.widget.TextView tvDeal;
    public final android.widget.TextView tvExperience;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvChatRate;
    /**
     * tvExpertsRatings and tvExpertsReview take tvRate and tvReview. tvExperienceYears takes
     * tvTotalexp, while tvExperience keeps its own argument.
     */
    public final android.widget.TextView tvExpertsRatings;
    public final android.widget.TextView tvExpertsReview;
    public final android.widget.TextView tvExperienceYears;
    public final android.widget.TextView tvTotalRaters;
    public final android.widget.TextView tvTotalRatings;
    /**
     * tvStatus and tvOnlineAt come from tvUseravailable and tvUseravailableat. llStatus, the
     * LinearLayout fed by llUseravailable, is their matching container.
     */
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvOnlineAt;
    public final android.widget.TextView tvVideoCount;
    /**
     * tvCallNow, tvChat and tvReport take the lower-case tvcall, tvquery and tvreport.
     */
    public final android.widget.TextView tvCallNow;
    public final android.widget.TextView tvChat;
    public final android.widget.TextView tvReport;
    /**
     * videoView and the two plain Views, viewArticle and viewVideo, keep their argument names and
     * close the list.
     */
    public final com.devbrackets.android.exomedia.ui.widget.VideoView videoView;
    public final android.view.View viewArticle;
    public final android.view.View viewVideo;

    /**
     * The fifty-nine arguments after localFieldCount are sorted by parameter name in
     * character-code order, from btnFollow to viewVideo. Upper-case letters sort first, which is
     * why rvAllReviews precedes rvAllposts and tvcall follows tvVideo. This order is the contract
     * with the subclass, and a new view must be inserted at its sorted position both here and in
     * every caller.
     */
    public TeldetraProfileBindingBase(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button btnFollow
            , android.widget.Button btnReport
            , androidx.cardview.widget.CardView cardVideo
            , android.widget.FrameLayout frameLayout
            , android.widget.ImageView imgCall
            , android.widget.ImageView imgCallCircle
            , android.widget.ImageView imgChat
            , android.widget.ImageView imgChatCircle
            , android.widget.ImageView imgCircle
            , android.widget.ImageView imgPayPause
            , android.widget.ImageView imgVideo
            , android.widget.ImageView ivAstrologerimg
            , android.widget.ImageView ivBadge
            , android.widget.ImageView ivNotify
            , android.widget.LinearLayout llAllarticle
            , android.widget.LinearLayout llAllreview
            , android.widget.LinearLayout llAllvideo
            , android.widget.LinearLayout llArticle
            , android.widget.LinearLayout llAskquery
            , android.widget.LinearLayout llAskreport
            , android.widget.LinearLayout llBottom
            , android.widget.LinearLayout llCallnow
            , android.widget.LinearLayout llDeal
            , android.widget.LinearLayout llReview
            , android.widget.LinearLayout llUseravailable
            , android.widget.LinearLayout llVideoList
            , android.widget.LinearLayout llexpertReview
            , android.widget.RatingBar ratingBar
            , androidx.recyclerview.widget.RecyclerView rcvLang
            , androidx.recyclerview.widget.RecyclerView rcvSkill
            , android.widget.RelativeLayout rlArticle
            , android.widget.RelativeLayout rlVideo
            , androidx.recyclerview.widget.RecyclerView rvAllReviews
            , androidx.recyclerview.widget.RecyclerView rvAllposts
            , androidx.recyclerview.widget.RecyclerView rvTopCategory
            , androidx.recyclerview.widget.RecyclerView rvVideoList
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView tvAboutme
            , android.widget.TextView tvArticle
            , android.widget.TextView tvAskreportrate
            , android.widget.TextView tvCallrate
            , android.widget.TextView tvDeal
            , android.widget.TextView tvExperience
            , android.widget.TextView tvName
            , android.widget.TextView tvQueryrate
            , android.widget.TextView tvRate
            , android.widget.TextView tvReview
            , android.widget.TextView tvTotalexp
            , android.widget.TextView tvTotalraters
            , android.widget.TextView tvTotalratings
            , android.widget.TextView tvUseravailable
            , android.widget.TextView tvUseravailableat
            , android.widget.TextView tvVideo
            , android.widget.TextView tvcall
            , android.widget.TextView tvquery
            , android.widget.TextView tvreport
            , com.devbrackets.android.exomedia.ui.widget.VideoView videoView
            , android.view.View viewArticle
            , android.view.View viewVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnFollow = btnFollow;
        this.btnReport = btnReport;
        this.llYoutube = cardVideo;
        this.frameLayout = frameLayout;
        // ivCallIcon and ivChatIcon come from imgCall and imgChat, and ivStatusDot from imgCircle.
        this.ivCallIcon = imgCall;
        this.callIndicator = imgCallCircle;
        this.ivChatIcon = imgChat;
        this.chatIndicator = imgChatCircle;
        this.ivStatusDot = imgCircle;
        this.youtubeClickArea = imgPayPause;
        this.ivYoutubeThumb = imgVideo;
        this.ivProfile = ivAstrologerimg;
        this.ivStamp = ivBadge;
        this.ivNotify = ivNotify;
        this.llAllarticle = llAllarticle;
        this.llAllreview = llAllreview;
        this.llAllvideo = llAllvideo;
        this.llArticle = llArticle;
        this.llAskquery = llAskquery;
        this.llAskreport = llAskreport;
        this.llBottom = llBottom;
        this.llCallnow = llCallnow;
        this.llDeal = llDeal;
        this.llRatings = llReview;
        this.llStatus = llUseravailable;
        this.llVideos = llVideoList;
        this.llExperts = llexpertReview;
        this.ratingBar = ratingBar;
        this.rvLanguages = rcvLang;
        this.rvSkills = rcvSkill;
        this.llArticleHeader = rlArticle;
        this.llVideoHeader = rlVideo;
        this.rvRatings = rvAllReviews;
        this.rvArticles = rvAllposts;
        this.rvCategories = rvTopCategory;
        this.rvVideos = rvVideoList;
        this.scrollView = scrollView;
        this.tvAboutMe = tvAboutme;
        this.tvArticleCount = tvArticle;
        this.tvReportRate = tvAskreportrate;
        this.tvCallRate = tvCallrate;
        this.tvDeal = tvDeal;
        this.tvExperience = tvExperience;
        this.tvName = tvName;
        this.tvChatRate = tvQueryrate;
        this.tvExpertsRatings = tvRate;
        this.tvExpertsReview = tvReview;
        this.tvExperienceYears = tvTotalexp;
        this.tvTotalRaters = tvTotalraters;
        this.tvTotalRatings = tvTotalratings;
        this.tvStatus = tvUseravailable;
        this.tvOnlineAt = tvUseravailableat;
        this.tvVideoCount = tvVideo;
        this.tvCallNow = tvcall;
        this.tvChat = tvquery;
        this.tvReport = tvreport;
        this.videoView = videoView;
        this.viewArticle = viewArticle;
        this.viewVideo = viewVideo;
    }
}
