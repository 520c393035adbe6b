/*
 * Shows one product from the launching intent and lets a signed-in user add it to the cart, remove
 * it, or go straight to the cart. onCreate fills the views from the serialized product. onResume,
 * a successful remove and a plain add then call loadCart, which reads the server cart and sets the
 * add button's label and the toolbar badge. The add button's text records whether the product is
 * in the cart, and onClick compares it to choose between adding and removing. pendingAction is set
 * just before a request and tells addToCart's callback whether to refresh or open the cart; users
 * who are not signed in get a login prompt instead.
 */
package com.galrara.ui.shopping;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.AddToCartModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.MyCartModel;
import com.galrara.api_model.RemoveFromCartModel;
import com.galrara.api_model.ShoppingScreenModel;
import com.galrara.ui.login.Login;

import app.helpers.UiStringHelper;
import app.preferences.PreferenceStore;
import app.ui.base.BaseActivity;
import app.teldetra.dialog.LoginPromptDialog;
import app.shopping.cart.CouponImageAdapter;
import app.shopping.cart.DetailAddClickListener;
import app.shopping.cart.DetailRemoveClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Listens to the login dialog's callbacks and to clicks on the two cart buttons, whose ids onClick
 * tells apart.
 */
public class ShoppingDetailActivity extends BaseActivity implements LoginPromptDialog.LoginPromptListener, View.OnClickListener {

    /**
     * The default instance is replaced in onCreate by the product passed in the intent.
     */
    public ShoppingScreenModel.ProductData product = new ShoppingScreenModel.ProductData();
    public ProgressBar progressBar;
    public AppCompatImageView addImageView;
    public AppCompatImageView minusImageView;
    public AppCompatTextView numberText;
    public RecyclerView imagesRecyclerView;
    public CouponImageAdapter imagesAdapter;
    public ArrayList<String> images = new ArrayList<>();
    public Button addToCartButton;
    public Button buyNowButton;
    /**
     * Not looked up in onCreate; onCreateOptionsMenu takes it from the cart menu item's action
     * view, and loadCart and the click paths then show, hide or fill it.
     */
    public TextView cartCountText;
    public AppCompatTextView nameText;
    public AppCompatTextView priceText;
    public AppCompatTextView offerPriceText;
    public AppCompatTextView descriptionText;
    /**
     * Starts from the product's own qty and is overwritten by loadCart when the server cart holds
     * this product with a positive qty.
     */
    public int quantity;
    /**
     * onClick sets this before sending a request, and addToCart's success callback reads it to
     * pick its next step.
     */
    public int pendingAction = 0; // 0 = none, 1 = addToCart, 2 = buyNow

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_detail_activity);
        imagesRecyclerView = (RecyclerView) findViewById(R.id.rvImages);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        addImageView = (AppCompatImageView) findViewById(R.id.ivAdd);
        minusImageView = (AppCompatImageView) findViewById(R.id.ivminus);
        numberText = (AppCompatTextView) findViewById(R.id.tvNumber);
        ImageView productImageView = findViewById(R.id.ivImage);
        nameText = findViewById(R.id.tvName);
        priceText = findViewById(R.id.tvPrice);
        offerPriceText = findViewById(R.id.tvOfferPrice);
        TextView tvAdd_to_cart = findViewById(R.id.tvAddToCart);
        addToCartButton = findViewById(R.id.llAddCart);
        buyNowButton = findViewById(R.id.llBuyNow);
        descriptionText = findViewById(R.id.tvDescriptionDetail);
        // The intent extras must carry a Serializable under the key "data" that casts to
        // ProductData.
        product = (ShoppingScreenModel.ProductData) getIntent().getExtras().getSerializable("data");
        setupToolbar();
        setToolbarTitle(product.getName());
        setBackNavigation(true);
        String productDataName = " productDataName" + "" + product;
        if (product != null) {
            nameText.setText(product.getName());
            if (product.getImage() != null) {
                images = product.getImage();
            }
            // The offer price arrives as a string and picks the layout: for offer "0" the plain
            // price line is hidden and the offer line shows the normal price labelled "Price: ".
            // For price "500" and offer "450", the 500 line is struck through and the offer line
            // shows 450.
            int getOfferPrice = Integer.parseInt(product.getOfferPrice());
            if (getOfferPrice <= 0) {
                priceText.setVisibility(View.GONE);
                offerPriceText.setText(UiStringHelper.startString("Price: ").append(getResources().getString(R.string.rs_symbol)).append(" ").append(product.getPrice()).append(" only").toString());
            } else {
                priceText.setText(UiStringHelper.startString("Price: ").append(getResources().getString(R.string.rs_symbol)).append(" ").append(product.getPrice()).append(" only").toString());
                // ORing with the current flags adds the strike-through and keeps any paint flags
                // already set.
                priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                offerPriceText.setText(UiStringHelper.startString("Offer Price: ").append(getResources().getString(R.string.rs_symbol)).append(" ").append(product.getOfferPrice()).append(" only").toString());
            }
            // The description is HTML markup, so it is parsed into styled text instead of being
            // shown as raw tags.
            descriptionText.setText(Html.fromHtml(product.getDescription()));
            quantity = product.getQty();
            numberText.setText(String.valueOf(quantity));
            // Orientation 0 is the horizontal constant, and false keeps the normal item order, so
            // the images scroll sideways.
            LinearLayoutManager sliderLayoutManager = new LinearLayoutManager(this, 0, false);
            imagesRecyclerView.setLayoutManager(sliderLayoutManager);
            imagesAdapter = new CouponImageAdapter();
            imagesRecyclerView.setAdapter(imagesAdapter);
            // The adapter keeps its own list, so the product's images are appended to it and a
            // full redraw is requested.
            imagesAdapter.images.addAll(images);
            imagesAdapter.notifyDataSetChanged();
        }


        // The plus and minus handlers get the activity itself, so they can reach its public fields
        // such as quantity and numberText.
        addImageView.setOnClickListener(new DetailAddClickListener(this));
        minusImageView.setOnClickListener(new DetailRemoveClickListener(this));
        addToCartButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);

    }

    /**
     * Sends the add request off the main thread and handles the reply on it. pendingAction 1
     * reloads the cart so the button and badge update; pendingAction 2 hides the badge and opens
     * the cart screen.
     */
    public final void addToCart(AddToCartModel.CartReq cartReq) {
        String cartReqLog = "cartReq: " + cartReq;
        apiService.addToCart(cartReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<BaseRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onNext(@NonNull Response<BaseRes> response) {
                        if (response.isSuccessful()) {
                            // An HTTP success can still carry a refusal in the body; its message
                            // is then shown as a toast and nothing else changes.
                            if (response.body().isSuccess()) {
                                if (pendingAction == 1) {
                                    loadCart();
                                } else if (pendingAction == 2) {
                                    cartCountText.setVisibility(View.GONE);
                                    navigateTo(MyCartActivity.class, null, false);
                                }
                            } else {
                                Toast.makeText(ShoppingDetailActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            String addResponseConstatn = UiStringHelper.appendResponseBody(response, UiStringHelper.appendResponseText("Add to cart myCart", response, "Add to cart Body myCart"));
                        }
                    }

                    public void onError(Throwable e) { }
                    public void onComplete() {}
                });
    }

    /**
     * Shows the progress bar, fetches the whole cart and rebuilds the screen's cart state from it.
     * The badge counts products with a positive qty, and the button reads "Remove" only when this
     * product is among them.
     */
    public final void loadCart() {
        progressBar.setVisibility(View.VISIBLE);
        apiService.getMyCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<MyCartModel.GetMyCartRes>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onNext(@NonNull Response<MyCartModel.GetMyCartRes> response) {
                        int respCode = response.code();
                        String getMyCartResponseBody = UiStringHelper.appendResponseBody(response,UiStringHelper.startString("getMyCartResponse Body"));
                        // Hidden as soon as any reply arrives, before the body is checked, so the
                        // bar clears even for error codes.
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            if (response.body().getData() != null) {
                                boolean productFound = false;
                                int cartCount = 0;
                                // Each cart line is counted separately. With lines of qty 2, 0 and
                                // 1 the badge reads "2", because a line with qty 0 adds nothing.
                                for (MyCartModel.Products product : response.body().getData().getProductsArrayList()) {
                                    if (product.getQty() > 0) {
                                        cartCount++;
                                    }
                                    // The ids are compared by their int values, so two separate id
                                    // objects with the same number still match.
                                    if (product.getProductId().intValue() == ShoppingDetailActivity.this.product.getProductId().intValue()) {
                                        productFound = true;
                                        if (product.getQty() > 0) {
                                            addToCartButton.setText("Remove");
                                            quantity = product.getQty();
                                            ShoppingDetailActivity.this.numberText.setText(String.valueOf(quantity));
                                        } else {
                                            addToCartButton.setText("Add To Cart");
                                        }
                                    }
                                }
                                // Covers a cart that has items but not this product, so a stale
                                // "Remove" label from an earlier load is reset.
                                if(!productFound) addToCartButton.setText("Add To Cart");
                                if (cartCount > 0) {
                                    cartCountText.setText("" + cartCount);
                                    cartCountText.setVisibility(View.VISIBLE);
                                } else {
                                    cartCountText.setVisibility(View.GONE);
                                }
                            }else {
                                // A reply without data is treated as an empty cart.
                                addToCartButton.setText("Add To Cart");
                                cartCountText.setVisibility(View.GONE);
                            }
                        }
                    }

                    public void onError(Throwable e) {
                        progressBar.setVisibility(View.GONE);
                    }

                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Static entry point that re-reads the cart for the given activity; removeFromCart's callback
     * uses it after a successful remove.
     */
    public static void refreshCartCount(ShoppingDetailActivity shoppingDetailActivity) {
        shoppingDetailActivity.loadCart();
    }

    /**
     * Sends the remove request and, on an HTTP success, reloads the cart, which turns the button
     * back to "Add To Cart" once the product no longer has a positive qty.
     */
    public final void removeFromCart(RemoveFromCartModel.RemoveCartReq removeCartReq) {
        String myCartRequestConstant = UiStringHelper.startString("")
                .append("removeCartReq: ")
                .append(removeCartReq).toString();
        apiService.removeFromCart(removeCartReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<?>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onNext(@NonNull Response<?> response) {
                        if (response.isSuccessful()) {
                            String removeResponseConstatn = UiStringHelper.appendResponseBody(response, UiStringHelper.appendResponseText("Remove to cart myCart", response, "Remove to cart Body myCart"));
                                    refreshCartCount(ShoppingDetailActivity.this);
                        }
                    }
                    public void onError(Throwable e) {
                        ShoppingDetailActivity.this.handleError(e);
                    }

                    public void onComplete() {
                        // hideLoading and handleError come from BaseActivity.
                        ShoppingDetailActivity.this.hideLoading();
                    }
                });
    }

    /**
     * The dialog reports back through this activity's LoginPromptListener methods and cannot be
     * dismissed by tapping outside or pressing back.
     */
    public final void showLoginPrompt() {
        LoginPromptDialog dialog = LoginPromptDialog.newInstance();
        dialog.listener = this;
        dialog.show(getSupportFragmentManager(), "login");
        dialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // The add button's label decides the action. equalsIgnoreCase lets "Add To Cart" (set by
        // loadCart) and "Add to Cart" (set by the menu and Buy Now paths) both match.
        switch (v.getId()) {
            case R.id.llAddCart:
                // Set before the login check, so a user who is not signed in still leaves the flag
                // at 1.
                pendingAction = 1;
                if (prefs.isLoggedIn()) {
                    if (addToCartButton.getText().toString().equalsIgnoreCase("Add to Cart")) {
                        AddToCartModel.CartReq cartReq = new AddToCartModel.CartReq();
                        cartReq.setProduct_id(String.valueOf(product.getProductId()));
                        addToCart(cartReq);

                        //======================================================   NETCORE   =============================================================
                        JSONObject mainObj = new JSONObject();

                        JSONObject trackprops = new JSONObject();
                        try {
                            trackprops.put("product_id", product.getProductId());
                            trackprops.put("product_price", product.getOfferPrice());
                            mainObj.put("payload", trackprops);

                            NetcoreSDK.track(getApplicationContext(), "Added To Cart", mainObj.toString());
                        } catch (Exception e) {
                        }
                        //======================================================   NETCORE   =============================================================

                    }else if (addToCartButton.getText().toString().equalsIgnoreCase("Remove")) {
                        RemoveFromCartModel.RemoveCartReq removeCartReq = new RemoveFromCartModel.RemoveCartReq();
                        removeCartReq.setProduct_id(String.valueOf(product.getProductId()));
                        removeFromCart(removeCartReq);
                    }
                } else {
                    showLoginPrompt();
                }
                break;
            case R.id.llBuyNow:
                // Value 2 makes addToCart's callback open the cart instead of reloading it.
                pendingAction = 2;
                if (prefs.isLoggedIn()) {
                    if (addToCartButton.getText().toString().equalsIgnoreCase("Add to Cart")) {
                        AddToCartModel.CartReq cartReq = new AddToCartModel.CartReq();
                        cartReq.setProduct_id(String.valueOf(product.getProductId()));
                        addToCart(cartReq);

                        //======================================================   NETCORE   =============================================================
                        JSONObject mainObj = new JSONObject();

                        JSONObject trackprops = new JSONObject();
                        try {
                            trackprops.put("product_id", product.getProductId());
                            trackprops.put("product_price", product.getOfferPrice());
                            mainObj.put("payload", trackprops);

                            NetcoreSDK.track(getApplicationContext(), "Buy Now", mainObj.toString());
                        } catch (Exception e) {
                        }
                        //======================================================   NETCORE   =============================================================

                    } else if (addToCartButton.getText().toString().equalsIgnoreCase("Remove")) {
                        // When the product is already in the cart, Buy Now needs no request: it
                        // resets the label and badge locally and opens the cart.
                        addToCartButton.setText("Add to Cart");
                        cartCountText.setVisibility(View.GONE);
                        navigateTo(MyCartActivity.class, null, false);
                    }
                } else {
                    showLoginPrompt();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cart entry uses a custom action view, so its badge TextView can be reached and
        // updated directly.
        MenuInflater galraRaOptionMenu = getMenuInflater();
        galraRaOptionMenu.inflate(R.menu.astro_caller_option_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_cart);
        View actionView = LayoutInflater.from(this).inflate(R.layout.cart_layout, null);
        this.cartCountText = (TextView) actionView.findViewById(R.id.tvCount);
        menuItem.setActionView(actionView);
        // Starts empty and hidden. The next loadCart result fills it.
        this.cartCountText.setText("");
        this.cartCountText.setVisibility(View.GONE);
        actionView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Acts only when the clicked view carries the cart item's id.
                if (v.getId() == R.id.menu_cart) {
                    if (!ShoppingDetailActivity.getAppPrefsForLogin(ShoppingDetailActivity.this).isLoggedIn()) {
                        ShoppingDetailActivity.this.showLoginPrompt();
                    } else if (ShoppingDetailActivity.this.cartCountText.getVisibility() == 0) {
                        ShoppingDetailActivity.this.cartCountText.setVisibility(View.GONE);
                        ShoppingDetailActivity.this.cartCountText.setText("");
                        ShoppingDetailActivity.this.addToCartButton.setText("Add to Cart");
                        startActivity(new Intent(ShoppingDetailActivity.this, MyCartActivity.class));
                    } else {
                        Toast.makeText(ShoppingDetailActivity.this, "Please First Add Items To Cart.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        return true;
    }

    /**
     * All three static accessors return the same preference store; the menu's click listener uses
     * the login one.
     */
    public static PreferenceStore getAppPrefsForCount(ShoppingDetailActivity shoppingDetailActivity) {
        return shoppingDetailActivity.prefs;
    }

    public static PreferenceStore getAppPrefs(ShoppingDetailActivity shoppingDetailActivity) {
        return shoppingDetailActivity.prefs;
    }

    public static PreferenceStore getAppPrefsForLogin(ShoppingDetailActivity shoppingDetailActivity) {
        return shoppingDetailActivity.prefs;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Items other than the cart go straight to the default handling, such as the back arrow
        // enabled in onCreate.
        if (itemId != R.id.menu_cart) {
            return super.onOptionsItemSelected(item);
        }
        Log.e("ShoppingActivity", UiStringHelper.startString("AppPref islOigin : ").append(this.prefs.isLoggedIn()).toString());
        if (this.prefs.isLoggedIn()) {
            startActivity(new Intent(this, MyCartActivity.class));
        } else {
            showLoginPrompt();
            // A user who is not signed in gets the prompt, and the item is still passed to the
            // default handler.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return from the cart or login screens, so the button and
        // badge follow changes made elsewhere.
        loadCart();
    }


    /**
     * The dialog's extra options have no effect on this screen.
     */
    @Override
    public void onHowItWorks() {
    }

    @Override
    public void onCustomerSupport() {
    }

    @Override
    public void onGoToLogin() {
        // Preferences are cleared before opening the login screen, so the user signs in again from
        // scratch, and this screen then closes.
        this.prefs.clearAll();
        navigateTo(Login.class, null, true);
        finish();
    }
}
