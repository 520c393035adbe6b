/*
 * Base binding for the home screen. Its constructor takes 43 arguments from HomeBinding's mapped
 * array, two of them included bindings, and stores most of them in final fields, some under names
 * that differ from the layout id they come from. The two included bindings, sectionBinding and
 * autocompleteBinding, are registered with setContainedBinding so that rebinds they request go
 * through this binding. HomeBinding's invalidateAll, hasPendingBindings and executeBindings then
 * drive both of them.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import ss.com.bannerslider.Slider;

public abstract class AbstractHomeBinding extends ViewDataBinding {
    public final Slider bannerSlider;
    public final CardView promoCard;
    public final EditText searchEdit;
    /**
     * Receives slot 29 (R.id.imgTeldetra) from HomeBinding; teldetraImage2 below receives slot 36
     * (R.id.imgAstrologercall).
     */
    public final ShapedImageView teldetraImage;
    public final ShapedImageView teldetraImage2;
    public final ImageView cancelImage;
    public final ImageView closeImage;
    public final ImageView todayPredictionImage;
    public final ImageView hideArticleImage;
    /**
     * Holds the view HomeBinding maps from R.id.ll_admintext (slot 41); allArticlesLayout holds
     * R.id.ll_allartcile (slot 13).
     */
    public final LinearLayout articleLayout;
    public final LinearLayout allArticlesLayout;
    public final LinearLayout allPredictionLayout;
    public final LinearLayout goToCallLayout;
    public final LinearLayout goToChatLayout;
    public final LinearLayout lastCallLayout;
    public final LinearLayout lastQueryLayout;
    public final LinearLayout mainViewLayout;
    /**
     * Holds the included layout item_homescreen_shopping, which is slot 3 of HomeBinding's array.
     * Its views are reached through this child binding, not through fields here.
     */
    public final AbstractSectionBinding sectionBinding;
    public final RelativeLayout searchLayout;
    public final RecyclerView articleList;
    public final RecyclerView autocompleteList;
    public final RecyclerView offersList;
    public final RecyclerView topCategoryList;
    /**
     * obroDex and obroDex2 receive slots 15 and 16, mapped from R.id.rvhomescreenastro and
     * R.id.rvhomescreenastro2.
     */
    public final RecyclerView obroDex;
    public final RecyclerView obroDex2;
    /**
     * adminText takes slot 43 (R.id.tv_admintext) and adminTitle takes slot 42. The constructor
     * lists adminText first, so the two slots appear reversed in HomeBinding's call.
     */
    public final TextView adminText;
    public final TextView adminTitle;
    public final TextView closeText;
    public final TextView text;
    public final TextView duration;
    public final TextView durationCall;
    public final TextView goToCallDetail;
    public final TextView goToChatText;
    public final TextView name;
    public final TextView nameCall;
    public final TextView noData;
    /**
     * Holds the included layout item_video_list, which is slot 2 of HomeBinding's array.
     * HomeBinding's invalidateAll and hasPendingBindings call it directly, so it must have been
     * mapped.
     */
    public final AbstractAutocompleteBinding autocompleteBinding;
    public final RelativeLayout viewPagerContainer;
    // The same views under the names their users read.
    public final TextView callDuration;

    /**
     * Parameters are positional: HomeBinding passes 43 casts from its mapped array in exactly this
     * order, so inserting, removing or swapping one shifts every later argument. For example,
     * searchEdit receives slot 21, mapped from R.id.etSearch. Note that teldetraImage1 and
     * obroDex1 are stored under field names without the digit.
     */
    public AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, Slider bannerSlider, CardView promoCard, EditText searchEdit, ShapedImageView teldetraImage1, ShapedImageView teldetraImage2, ImageView cancelImage, ImageView closeImage, ImageView searchImage, ImageView todayPredictionImage
            , ImageView hideArticleImage, LinearLayout articleLayout, LinearLayout allArticlesLayout, LinearLayout allPredictionLayout, LinearLayout goToCallLayout, LinearLayout goToChatLayout, LinearLayout lastCallLayout, LinearLayout lastQueryLayout, LinearLayout mainViewLayout, LinearLayout mainViewCallLayout, LinearLayout filterLayout
            , LinearLayout searchBoxLayout, ProgressBar progressBar, AbstractSectionBinding sectionBinding, RelativeLayout searchLayout, RecyclerView articleList, RecyclerView autocompleteList, RecyclerView offersList, RecyclerView topCategoryList, RecyclerView obroDex1, RecyclerView obroDex2
            , TextView adminText, TextView adminTitle, TextView closeText, TextView text, TextView duration, TextView durationCall, TextView goToCallDetail, TextView goToChatText, TextView name, TextView nameCall, TextView noData, AbstractAutocompleteBinding autocompleteBinding, RelativeLayout viewPagerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bannerSlider = bannerSlider;
        this.promoCard = promoCard;
        this.searchEdit = searchEdit;
        this.teldetraImage = teldetraImage1;
        this.teldetraImage2 = teldetraImage2;
        this.cancelImage = cancelImage;
        this.closeImage = closeImage;
        this.todayPredictionImage = todayPredictionImage;
        this.hideArticleImage = hideArticleImage;
        this.articleLayout = articleLayout;
        this.allArticlesLayout = allArticlesLayout;
        this.allPredictionLayout = allPredictionLayout;
        this.goToCallLayout = goToCallLayout;
        this.goToChatLayout = goToChatLayout;
        this.lastCallLayout = lastCallLayout;
        this.lastQueryLayout = lastQueryLayout;
        this.mainViewLayout = mainViewLayout;
        this.sectionBinding = sectionBinding;
        // The null checks let the constructor accept a missing include. When the include is
        // present, setContainedBinding links the child to this binding, so the child's rebind
        // requests are forwarded here instead of being scheduled on their own.
        if (sectionBinding != null) {
            setContainedBinding(sectionBinding);
        }
        this.searchLayout = searchLayout;
        this.articleList = articleList;
        this.autocompleteList = autocompleteList;
        this.offersList = offersList;
        this.topCategoryList = topCategoryList;
        this.obroDex = obroDex1;
        this.obroDex2 = obroDex2;
        this.adminText = adminText;
        this.adminTitle = adminTitle;
        this.closeText = closeText;
        this.text = text;
        this.duration = duration;
        this.durationCall = durationCall;
        this.goToCallDetail = goToCallDetail;
        this.goToChatText = goToChatText;
        this.name = name;
        this.nameCall = nameCall;
        this.noData = noData;
        this.autocompleteBinding = autocompleteBinding;
        if (autocompleteBinding != null) {
            setContainedBinding(autocompleteBinding);
        }
        this.viewPagerContainer = viewPagerContainer;
        this.callDuration = durationCall;
    }
}
