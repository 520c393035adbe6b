/*
 * Runs the shopping-cart screen. It loads the cart from the API, lists the products, and adapts
 * the form to the first product's type: a shipping address, and for non-product items the birth
 * details, gender, language and marital options. It then places the order after a successful PayU
 * payment. For Paytm, a background POST fetches a checksum and then launches the Paytm SDK. The
 * cart listeners, observers and adapters it hands itself to share the public fields below as
 * common state. onCreate must bind every view before fetchCartItems runs, because the response
 * handler writes straight into those views.
 */
package com.galrara.ui.shopping;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrara.R;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.MyCartModel;
import com.galrara.api_model.PlaceOrderModel;
import com.galrara.api_model.RemoveFromCartModel;
import com.galrara.api_model.VerifiedTeldetra;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.payumoney.core.PayUmoneySdkInitializer;
import com.payumoney.core.entity.TransactionResponse;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;
import com.payumoney.sdkui.ui.utils.ResultModel;

import app.ui.base.BaseActivity;
import app.preferences.PreferenceStore;
import app.teldetra.TeldetraAutocompleteAdapter;
import app.shopping.cart.AddAddressClickListener;
import app.shopping.cart.ApplyCouponClickListener;
import app.shopping.cart.AstroNameAdapter;
import app.shopping.cart.ObroDexObserver;
import app.shopping.cart.BirthDatePickerListener;
import app.shopping.cart.BirthTimePickerListener;
import app.shopping.cart.CartAdapter;
import app.shopping.cart.CartCheckoutListener;
import app.shopping.cart.CartFlagOffAltListener;
import app.shopping.cart.CartFlagOffListener;
import app.shopping.cart.CartFlagOnAltListener;
import app.shopping.cart.CartFlagOnListener;
import app.shopping.cart.CartPaymentOptionListener;
import app.shopping.cart.ClearCartConfirmListener;
import app.shopping.cart.ClearCartObserver;
import app.shopping.cart.CouponTextWatcher;
import app.shopping.cart.DatePickerListener;
import app.shopping.cart.DialogDismissListener;
import app.shopping.cart.EditAddressOpenListener;
import app.shopping.cart.FirstTabClickListener;
import app.shopping.cart.CartFlagMarriedOnListener;
import app.shopping.cart.MarriedToggleListener;
import app.shopping.cart.MyCartRemoveObserver;
import app.shopping.cart.PaymentCallback;
import app.shopping.cart.PlacesAutocompleteListener;
import app.shopping.cart.SecondTabClickListener;
import app.shopping.cart.TimePickerListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import in.netcore.smartechfcm.NetcoreSDK;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements both adapter host interfaces so the suggestion and cart adapters can call back into
 * this activity. The public fields exist because the listener and observer classes in the cart
 * package receive this instance and work on its views and order state directly.
 */
public class MyCartActivity extends BaseActivity implements AstroNameAdapter.AstroAdapterHost, CartAdapter.CartHost{

  /**
   * Several of these names alias one view: totalText and payableAmountText are the same view, as
   * are applyText and promoActionButton.
   */
  public AppCompatTextView itemCountText, discountText, totalText, payableAmountText, orderAmountText, addAddressButton, shippingAddressLabel, changeAddressButton, address1Text, address2Text;
  public CheckBox paytmCheckBox, payuCheckBox, paypalCheckBox;
  /**
   * Set from the first cart product's type: 1 for "product", 2 for "report", 3 for any other type.
   * It drives which form sections fetchCartItems shows.
   */
  public int productType;
  public TextView noDataText, referText, applyText, promoActionButton, maleText, femaleText, hindiText, englishText, marriedText, unmarriedText;
  public RecyclerView autocompleteRecycler, cartRecycler;
  public ProgressBar progressBar;
  /**
   * Amounts stay as the strings the server returned and go back into the order request unchanged.
   * latitude and longitude stay "" until a birth place is picked.
   */
  public String totalAmount, totalItems, address1, address2, landmark, city, promoCode, state, pincode, payableAmount, discountAmount, latitude = "",
      longitude = "";
  public AppCompatTextView emptyAlertText;
  public static String TAG = "MyCartActivity";
  public EditText promoCodeInput, nameInput, commentsInput;
  public TextView birthDateText, birthTimeText, birthPlaceText;
  public AppCompatButton placeOrderButton;
  public PayUmoneySdkInitializer.PaymentParam payUPaymentParam;
  public View cardAddress;
  public View birthDetails, commentsLayout, maritalLayout, reportLanguageLayout;
  /**
   * All three are set to true in onCreate. The order request maps them to "male"/"female",
   * "hindi"/"english" and "married"/"unmarried".
   */
  public boolean isMale, isMarried, isHindi;
  public View applyLayout;
  /**
   * Holds the date the birth-date picker opens on, which is the current date when the activity is
   * created.
   */
  public Calendar calendar = Calendar.getInstance();
  /**
   * Both are 0 unless set elsewhere, so the time picker first opens at 00:00.
   */
  public int birthHour, birthMinute;
  public RelativeLayout searchLayout;
  /**
   * currentOrderId is sent as the transaction id of the order placed after a PayU payment.
   */
  public String transactionId, currentOrderId;
  /**
   * filterDelayMs and lastInputTime form a typing debounce. FilterAstro only filters once at least
   * filterDelayMs minus 100 ms has passed since lastInputTime.
   */
  public long filterDelayMs = 1000;
  public long lastInputTime = 0;
  /**
   * Created with the no-argument constructor while the activity is built, so it posts to the main
   * thread's looper.
   */
  public Handler handler = new Handler();
  public Runnable filterRunnable = new FilterAstro();
  public CartAdapter cartAdapter;
  public FirebaseAnalytics firebaseAnalytics;
  public AutoCompleteTextView teldetraSearch, teldetraNameInput;
  public AstroNameAdapter suggestionAdapter;

  /**
   * Requests the cart on the io scheduler and handles the reply on the main thread, so every view
   * update below runs on the UI thread.
   */
  public final void fetchCartItems() {
    progressBar.setVisibility(View.VISIBLE);
    apiService.getMyCart()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<MyCartModel.GetMyCartRes>>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {
          }

          @Override
          public void onNext(@NonNull Response<MyCartModel.GetMyCartRes> getMyCartResponseResponse) {
            // Hidden first, so the spinner goes away for any HTTP response, including failed ones.
            progressBar.setVisibility(View.GONE);
            String TAG = "getMyCartResponse" + getMyCartResponseResponse;
            String TAG1 = "getMyCartResponse Body" + getMyCartResponseResponse.body();
            // Only 2xx responses are handled. Other codes leave the screen unchanged apart from
            // hiding the spinner.
            if (getMyCartResponseResponse.isSuccessful()) {
              if (getMyCartResponseResponse.body().getData() != null) {

                // The activity is passed twice, once as the context and once as the CartHost that
                // receives the adapter's callbacks.
                cartAdapter = new CartAdapter((ArrayList<MyCartModel.Products>) getMyCartResponseResponse.body().getData().getProductsArrayList(),MyCartActivity.this,MyCartActivity.this );
                cartRecycler.setAdapter(cartAdapter);
                // Orientation 1 is vertical and reverse layout is off. The divider decoration also
                // uses 1, its vertical orientation.
                cartRecycler.setLayoutManager(new LinearLayoutManager(MyCartActivity.this, 1, false));
                cartRecycler.addItemDecoration(new DividerItemDecoration(MyCartActivity.this, 1));
                // The first product alone decides the form for the whole cart. This needs at least
                // one product, because get(0) on an empty list throws IndexOutOfBoundsException.
                String checkType = getMyCartResponseResponse.body().getData().getProductsArrayList().get(0).getType();
                // The match ignores case, so "Product" or "PRODUCT" both give type 1.
                if (checkType.equalsIgnoreCase("product")) {
                  productType = 1;
                  referText.setVisibility(View.VISIBLE);
                  teldetraSearch.setVisibility(View.VISIBLE);
                } else if (checkType.equalsIgnoreCase("report")) {
                  productType = 2;
                  referText.setVisibility(View.GONE);
                  teldetraSearch.setVisibility(View.GONE);
                } else {
                  productType = 3;
                  referText.setVisibility(View.VISIBLE);
                  teldetraSearch.setVisibility(View.VISIBLE);
                }
                // Each load resets the payable amount to the total and the discount to "0". For
                // example, a total of "999" shows "999" as both the order amount and the total.
                totalAmount = getMyCartResponseResponse.body().getData().getTotal_amount();
                payableAmount = totalAmount;
                discountAmount = "0";
                totalItems = getMyCartResponseResponse.body().getData().getTotal_items();
                String itemCount = totalItems;
                // For example, total_items "3" displays as "3 items".
                itemCountText.setText(totalItems +" "+ "items");
                orderAmountText.setText(getResources().getString(R.string.rs_symbol) + totalAmount);
                totalText.setText(getResources().getString(R.string.rs_symbol) + payableAmount);
                discountText.setText(discountAmount);
                // The address card is shown for every type. Non-product carts relabel the address
                // as optional and add the birth-details section.
                if (productType == 1) {
                  cardAddress.setVisibility(View.VISIBLE);
                } else {
                  cardAddress.setVisibility(View.VISIBLE);
                  shippingAddressLabel.setText(getResources().getString(R.string.address_optional));
                  birthDetails.setVisibility(View.VISIBLE);
                  // Type 3 shows the comments and marital-status sections and hides the
                  // report-language section. Type 2 hides comments and marital status but leaves
                  // the language section as the layout defines it.
                  if (productType == 3) {
                    commentsLayout.setVisibility(View.VISIBLE);
                    maritalLayout.setVisibility(View.VISIBLE);
                    reportLanguageLayout.setVisibility(View.GONE);
                  } else {
                    maritalLayout.setVisibility(View.GONE);
                    commentsLayout.setVisibility(View.GONE);
                  }
                }
              } else {

                // A successful response with no data object shows the empty-cart alert instead of
                // a list.
                emptyAlertText.setVisibility(View.VISIBLE);
              }
              // Code 203 counts as successful, so it reaches this check after the data handling
              // above. The server's status message is shown and the screen closes.
              if (getMyCartResponseResponse.code() == 203) {
                Toast.makeText(MyCartActivity.this, getMyCartResponseResponse.message(), Toast.LENGTH_SHORT).show();

                emptyAlertText.setVisibility(View.VISIBLE);
                finish();
              }
            }
          }

          // Network or parsing errors only hide the spinner, and no message is shown.
          @Override
          public void onError(@NonNull Throwable e) {
            progressBar.setVisibility(View.GONE);
          }

          @Override
          public void onComplete() {
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  /**
   * Sends the product id as a string. The spinner is shown here, and MyCartRemoveObserver, which
   * receives this activity, handles the reply on the main thread.
   */
  public void removeFromCart(final MyCartModel.Products item) {
    RemoveFromCartModel.RemoveCartReq removeCartReq = new RemoveFromCartModel.RemoveCartReq();
    removeCartReq.setProduct_id(String.valueOf(item.getProductId()));
    String requestLog = "removeCartReq" + ": " + removeCartReq;
    progressBar.setVisibility(View.VISIBLE);
    apiService.removeFromCart(removeCartReq)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MyCartRemoveObserver(this));
  }

  /**
   * Opens on the year, month and day currently held in calendar, and DatePickerListener receives
   * the chosen date.
   */
  public static void showBirthDatePicker(MyCartActivity activity) {
    new DatePickerDialog(activity, new DatePickerListener(activity), activity.calendar.get(Calendar.YEAR),
        activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
  }

  public static void showBirthTimePicker(MyCartActivity activity) {
    // The final true puts the dialog in 24-hour mode. It opens at birthHour:birthMinute.
    new TimePickerDialog(activity, new TimePickerListener(activity), activity.birthHour, activity.birthMinute, true).show();
  }

  /**
   * Calls the clearCart endpoint off the main thread and passes the result to ClearCartObserver on
   * the main thread.
   */
  public static void fetchSavedDetails(MyCartActivity activity) {
    activity.apiService.clearCart()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ClearCartObserver(activity));
  }

  // Highlights the selected option of the gender, language and marital status toggles
  public static void updateOptionStyles(MyCartActivity activity) {
    // Each toggle pair works the same way. The selected side gets a filled primary background with
    // white text, and the other side gets an orange border with normal text. The left and right
    // drawables match the rounded ends of each pair.
    if (activity.isMale) {
      // On API 21 and above the themed getDrawable overload is used with a null theme. Older
      // versions fall back to the single-argument getDrawable and setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= 21) {
        activity.maleText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left, null));
        activity.femaleText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right, null));
      } else {
        activity.maleText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left));
        activity.femaleText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right));
      }
      activity.maleText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
      activity.femaleText.setTextColor(activity.getResources().getColor(R.color.colorText));
    } else {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.maleText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left, null));
        activity.femaleText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right, null));
      } else {
        activity.maleText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left));
        activity.femaleText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right));
      }
      activity.maleText.setTextColor(activity.getResources().getColor(R.color.colorText));
      activity.femaleText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
    }
    // The language pair follows the same pattern, with Hindi as the left option.
    if (activity.isHindi) {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.hindiText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left, null));
        activity.englishText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right, null));
      } else {
        activity.hindiText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left));
        activity.englishText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right));
      }
      activity.hindiText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
      activity.englishText.setTextColor(activity.getResources().getColor(R.color.colorText));
    } else {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.hindiText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left, null));
        activity.englishText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right, null));
      } else {
        activity.hindiText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left));
        activity.englishText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right));
      }
      activity.hindiText.setTextColor(activity.getResources().getColor(R.color.colorText));
      activity.englishText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
    }
    // The marital pair follows the same pattern, with married as the left option.
    if (activity.isMarried) {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.marriedText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left, null));
        activity.unmarriedText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right, null));
      } else {
        activity.marriedText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_left));
        activity.unmarriedText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_right));
      }
      activity.marriedText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
      activity.unmarriedText.setTextColor(activity.getResources().getColor(R.color.colorText));
    } else {
      if (Build.VERSION.SDK_INT >= 21) {
        activity.marriedText.setBackground(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left, null));
        activity.unmarriedText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right, null));
      } else {
        activity.marriedText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_border_round_orange_left));
        activity.unmarriedText.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_rounded_primary_right));
      }
      activity.marriedText.setTextColor(activity.getResources().getColor(R.color.colorText));
      activity.unmarriedText.setTextColor(activity.getResources().getColor(R.color.colorTextWhite));
    }
  }

  /**
   * The full verified list that FilterAstro searches. While it is null, filtering finds nothing
   * and the current suggestions stay in place.
   */
  public ArrayList<VerifiedTeldetra.Teldetra> astrologers;


  // Filters the teldetra suggestions once typing has paused
  class FilterAstro implements Runnable {

    @Override
    public void run() {
      // Skips the run when input arrived too recently. For example, with lastInputTime 10000 and a
      // delay of 1000, filtering happens only once the clock passes 10900. The 100 ms slack lets a
      // run posted a full delay after the input still pass if it fires slightly early.
      if (System.currentTimeMillis() > (lastInputTime + filterDelayMs - 100)) {
        String typedString = teldetraSearch.getText().toString();
        ArrayList<VerifiedTeldetra.Teldetra> getFiltered = new ArrayList<>();
        if (astrologers != null) {
          for (int i = 0; i < astrologers.size(); i++) {
            // The match is a case-insensitive substring test, so "sha" matches "Sharma". An empty
            // search string matches every name.
            if (astrologers.get(i).getAstro_name().toLowerCase().contains(typedString.toLowerCase())) {
              getFiltered.add(astrologers.get(i));
            }
          }
        }
        String TAG = "getFiltered Size : " + getFiltered.size();
        // When nothing matches, the previous adapter and suggestions stay in place.
        if (getFiltered.size() > 0) {
          final TeldetraAutocompleteAdapter adapter = new TeldetraAutocompleteAdapter(MyCartActivity.this, R.layout.spinner_rows, getFiltered);
          adapter.setDropDownViewResource(R.layout.spinner_rows);
          // Suggestions drop down only after at least three characters have been typed.
          teldetraSearch.setThreshold(3);
          teldetraSearch.setAdapter(adapter);
          for (int i = 0; i < getFiltered.size(); i++) {
            getFiltered.get(i).getAstro_name();
          }
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back does not leave the screen directly, because super.onBackPressed is not called. Instead
    // it asks whether to clear the cart, and ClearCartConfirmListener handles OK while
    // DialogDismissListener handles CANCEL.
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setMessage("Are you sure you want to clear items from the cart?").setCancelable(true).setPositiveButton(
        "OK", new ClearCartConfirmListener(this)).setNegativeButton("CANCEL", new DialogDismissListener(this));
    AlertDialog alert = alertDialog.create();
    // Title removal is requested on the dialog before show, while its window content is not yet
    // installed.
    alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
    alert.show();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout has to be set before any findViewById call below, or every lookup returns null.
    setContentView(R.layout.activity_my_cart);
    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    cartRecycler = (RecyclerView) findViewById(R.id.recycler);
    progressBar = (ProgressBar) findViewById(R.id.progressbar);
    emptyAlertText = (AppCompatTextView) findViewById(R.id.tvAlert);
    itemCountText = (AppCompatTextView) findViewById(R.id.tvTitleItem);
    placeOrderButton = (AppCompatButton) findViewById(R.id.btnBuyNow);
    orderAmountText = (AppCompatTextView) findViewById(R.id.tvOrderAmount);
    // teldetraSearch and teldetraNameInput are the same view. Text typed there is sent as the
    // order's refer_by value.
    teldetraSearch = teldetraNameInput = findViewById(R.id.edtname);
    autocompleteRecycler = findViewById(R.id.rv_autocomplete);
    searchLayout = findViewById(R.id.rl_serach);
    noDataText = findViewById(R.id.tvnodata);
    referText = (TextView) findViewById(R.id.tvRefer);
    discountText = (AppCompatTextView) findViewById(R.id.tvDiscount);
    totalText = payableAmountText = (AppCompatTextView) findViewById(R.id.tvTotal);
    addAddressButton = (AppCompatTextView) findViewById(R.id.tvAddAdress);
    shippingAddressLabel = (AppCompatTextView) findViewById(R.id.tvShippingAddress);
    changeAddressButton = (AppCompatTextView) findViewById(R.id.tvChange);
    address1Text = (AppCompatTextView) findViewById(R.id.tvAddress1);
    address2Text = (AppCompatTextView) findViewById(R.id.tvAddress2);
    paytmCheckBox = (CheckBox) findViewById(R.id.cbpaytm);
    payuCheckBox = (CheckBox) findViewById(R.id.cbpayu);
    paypalCheckBox = (CheckBox) findViewById(R.id.cbpaypal);
    nameInput = (EditText) findViewById(R.id.edtName);
    birthDateText = (TextView) findViewById(R.id.tv_birthdate);
    birthTimeText = (TextView) findViewById(R.id.tv_birthtime);
    birthPlaceText = (TextView) findViewById(R.id.tvbirthplace);
    commentsInput = (EditText) findViewById(R.id.edt_comments);
    maleText = (TextView) findViewById(R.id.tvMale);
    femaleText = (TextView) findViewById(R.id.tvFemale);
    marriedText = (TextView) findViewById(R.id.tvMarried);
    unmarriedText = (TextView) findViewById(R.id.tvUnmarried);
    hindiText = (TextView) findViewById(R.id.tvHindi);
    englishText = (TextView) findViewById(R.id.tvEnglish);
    promoCodeInput = (EditText) findViewById(R.id.etpromocode);
    applyText = promoActionButton = (TextView) findViewById(R.id.tvapply);
    applyLayout = findViewById(R.id.llapply);
    birthDetails = findViewById(R.id.birthDetails);
    cardAddress = findViewById(R.id.cardAddress);
    commentsLayout = findViewById(R.id.ll_comments);
    maritalLayout = findViewById(R.id.ll_maritalstatus);
    reportLanguageLayout = findViewById(R.id.ll_reportlanguage);
    setupToolbar();
    setTitle("Cart");
    setBackNavigation(true);
    progressBar.setVisibility(View.VISIBLE);
    // The verified list and the cart load as independent requests. ObroDexObserver receives the
    // list, and the cart request starts right after without waiting for it.
    apiService.getVerifiedAstrologers()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ObroDexObserver(this));
    fetchCartItems();
    orderAmountText.setText(getResources().getString(R.string.rs_symbol) + totalAmount);
    discountText.setText(String.valueOf(0));
    // Discount, promo code and address parts start as empty strings so an order request sends ""
    // rather than null when no coupon or address was given.
    discountAmount = "0";
    promoCode = "";
    address1 = "";
    address2 = "";
    landmark = "";
    city = "";
    state = "";
    pincode = "";
    // Each click handler is a separate listener class built with this activity, so the logic
    // behind these buttons lives in those classes.
    addAddressButton.setOnClickListener(new AddAddressClickListener(this));
    paytmCheckBox.setOnClickListener(new FirstTabClickListener(this));
    payuCheckBox.setOnClickListener(new SecondTabClickListener(this));
    paypalCheckBox.setOnClickListener(new CartPaymentOptionListener(this));
    placeOrderButton.setOnClickListener(new CartCheckoutListener(this));
    changeAddressButton.setOnClickListener(new EditAddressOpenListener(this));
    applyLayout.setOnClickListener(new ApplyCouponClickListener(this));
    promoCodeInput.setText("");
    applyText.setText("APPLY");
    birthPlaceText.setOnClickListener(new PlacesAutocompleteListener(this));
    birthDateText.setOnClickListener(new BirthDatePickerListener(this));
    birthTimeText.setOnClickListener(new BirthTimePickerListener(this));
    // The three option defaults are male, Hindi and married. Each option has its own listener.
    isMale = true;
    maleText.setOnClickListener(new CartFlagOnListener(this));
    femaleText.setOnClickListener(new CartFlagOffListener(this));
    isHindi = true;
    hindiText.setOnClickListener(new CartFlagOnAltListener(this));
    englishText.setOnClickListener(new CartFlagOffAltListener(this));
    isMarried = true;
    marriedText.setOnClickListener(new CartFlagMarriedOnListener(this));
    unmarriedText.setOnClickListener(new MarriedToggleListener(this));
    teldetraSearch.setText("");
    // The suggestion adapter starts with an empty list, and its host is set so it can call back
    // into this activity. The suggestion list, no-data text and search panel start hidden.
    suggestionAdapter = new AstroNameAdapter();
    suggestionAdapter.host = this;
    suggestionAdapter.astrologers.clear();
    autocompleteRecycler.setVisibility(View.GONE);
    noDataText.setVisibility(View.GONE);
    searchLayout.setVisibility(View.GONE);
    autocompleteRecycler.setAdapter(suggestionAdapter);
    // CouponTextWatcher is attached to the teldetra name field, not to the promo code input.
    teldetraSearch.addTextChangedListener(new CouponTextWatcher(this));
    // Reset on each creation so the screen-view event below is sent once per activity instance.
    netcoreTracked = false;
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs every time the screen comes back to the foreground. The flag limits tracking to
    // the first start. The event payload is {"payload":{"screen":"cart"}}, and any exception is
    // swallowed with the flag still set.
    if (!netcoreTracked) {
      JSONObject json = null;
      JSONObject json1 = null;
      try {
        json1 = new JSONObject();
        json1.put("screen", "cart");
        json = new JSONObject();
        json.put("payload", json1);
        NetcoreSDK.track(MyCartActivity.this, "screen viewed",
            json.toString());
      } catch (Exception e) {
      }

      netcoreTracked = true;
    }
  }

  public boolean netcoreTracked = false;
  /**
   * Request code matched in onActivityResult to read a Places Autocomplete result.
   */
  private static final int PLACE_PICKER_FLAG = 32;

  /**
   * Sends the finished order on the io scheduler. Only a 2xx reply acts: it shows a toast and
   * opens ShoppingActivity with From=Cart. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
   * existing ShoppingActivity in the task. Other replies and errors only log or do nothing
   * visible.
   */
  public final void submitOrder(final PlaceOrderModel.PlaceOrderReq placeOrderApiReqParameter) {
    String requestLog = "placeOrderApiReqParameter" + ": " + placeOrderApiReqParameter;
    apiService.placeOrder(placeOrderApiReqParameter)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<PlaceOrderModel.PlaceOrderRes>>() {
          @Override
          public void onSubscribe(@NonNull Disposable d) {
          }

          @Override
          public void onNext(@NonNull Response<PlaceOrderModel.PlaceOrderRes> placeOrderResponseResponse) {
            String TAG = "PlaceOrderResponse " + placeOrderResponseResponse;
            String TAG1 = "PlaceOrderResponse Body" + placeOrderResponseResponse.body();
            if (placeOrderResponseResponse.isSuccessful()) {
              Toast.makeText(MyCartActivity.this, "PlaceOrder Successful", Toast.LENGTH_SHORT).show();
              Intent i = new Intent(MyCartActivity.this, ShoppingActivity.class);
              i.putExtra("From", "Cart");
              i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              startActivity(i);
            }
          }

          @Override
          public void onError(@NonNull Throwable e) {
            Log.e(TAG, "onEorrr : " + e.getLocalizedMessage());
          }

          @Override
          public void onComplete() {
            Log.e(TAG, "onCOmplete");
          }
        });
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Request code 1 and code 2 read the same address extras. Only code 1 also makes the two
    // address lines visible, since code 2 changes an address that is already shown.
    if (requestCode == 1 && data != null && resultCode == RESULT_OK) {
      address1 = data.getStringExtra("adr1");
      address2 = data.getStringExtra("adr2");
      landmark = data.getStringExtra("landMark");
      city = data.getStringExtra("city");
      state = data.getStringExtra("state");
      pincode = data.getStringExtra("pin");
      address1Text.setVisibility(View.VISIBLE);
      address2Text.setVisibility(View.VISIBLE);
      // For example, extras L1, L2, LM, C, S and P display as "L1,L2,LM,C," on the first line and
      // "S-P" on the second.
      address1Text.setText(address1 + "," + address2 + "," + landmark + "," + city + ",");
      address2Text.setText(state + "-" + pincode);
      addAddressButton.setVisibility(View.GONE);
      changeAddressButton.setVisibility(View.VISIBLE);
    } else if (requestCode == 2 && data != null && resultCode == RESULT_OK) {
      address1 = data.getStringExtra("adr1");
      address2 = data.getStringExtra("adr2");
      landmark = data.getStringExtra("landMark");
      city = data.getStringExtra("city");
      state = data.getStringExtra("state");
      pincode = data.getStringExtra("pin");
      address1Text.setText(address1 + "," + address2 + "," + landmark + "," + city + ",");
      address2Text.setText(state + "-" + pincode);
      addAddressButton.setVisibility(View.GONE);
      changeAddressButton.setVisibility(View.VISIBLE);
    } else if (requestCode == PLACE_PICKER_FLAG) {
      if (resultCode == RESULT_OK) {
        Place place = Autocomplete.getPlaceFromIntent(data);
        place.toString();
        String placeLog = "place::" + place.getAddress() + "::" + place.getPlusCode();
        latitude = String.valueOf(place.getLatLng().latitude);
        longitude = String.valueOf(place.getLatLng().longitude);
        String TESTTAG = "latlng::::::::" + place.getLatLng();
        birthPlaceText.setText(place.getAddress());
      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
        Status status = Autocomplete.getStatusFromIntent(data);
        String statusMessage = status.getStatusMessage();
      }
    } else if (requestCode == PayUmoneyFlowManager.REQUEST_CODE_PAYMENT) {
      if (resultCode == RESULT_OK && data != null) {
        TransactionResponse transactionResponse = data.getParcelableExtra(PayUmoneyFlowManager.INTENT_EXTRA_TRANSACTION_RESPONSE);
        ResultModel resultModel = data.getParcelableExtra("result");
        Gson gson = new Gson();
        gson.toJson(transactionResponse);
        gson.toJson(transactionResponse.payuResponse);
        // Check which object is non-null
        if (transactionResponse.getPayuResponse() != null) {
          if (transactionResponse.getTransactionStatus().equals(TransactionResponse.TransactionStatus.SUCCESSFUL)) {
            String refered = teldetraSearch.getText().toString();
            PlaceOrderModel.PlaceOrderReq placeOrderApiReqParameter = new PlaceOrderModel.PlaceOrderReq();
            placeOrderApiReqParameter.setAmount(payableAmount);
            placeOrderApiReqParameter.setPromocode(promoCode);
            placeOrderApiReqParameter.setDiscount(discountAmount);
            // An empty referrer is sent as a single space rather than an empty string.
            if (refered.equalsIgnoreCase("")) {
              refered = " ";
            }
            placeOrderApiReqParameter.setRefer_by(refered);
            placeOrderApiReqParameter.setTotal_amount(totalAmount);
            placeOrderApiReqParameter.setAddress_line_1(address1);
            placeOrderApiReqParameter.setAddress_line_2(address2);
            placeOrderApiReqParameter.setLandmark(landmark);
            placeOrderApiReqParameter.setCity(city);
            placeOrderApiReqParameter.setState(state);
            placeOrderApiReqParameter.setPincode(pincode);
            placeOrderApiReqParameter.setBirthDate(birthDateText.getText().toString());
            placeOrderApiReqParameter.setBirthTime(birthTimeText.getText().toString());
            placeOrderApiReqParameter.setBirthPlace(birthPlaceText.getText().toString());
            placeOrderApiReqParameter.setLat(latitude);
            placeOrderApiReqParameter.setLng(longitude);
            // The delivery email comes from the stored preferences, not from the form.
            placeOrderApiReqParameter.setDeliveryEmail(prefs.getString("EMAIL"));
            placeOrderApiReqParameter.setName(nameInput.getText().toString());
            placeOrderApiReqParameter.setGender((this.isMale) ? "male" : "female");
            placeOrderApiReqParameter.setLanguage((this.isHindi) ? "hindi" : "english");
            placeOrderApiReqParameter.setMaritalStatus(this.isMarried ? "married" : "unmarried");
            placeOrderApiReqParameter.setComment(commentsInput.getText().toString());
            // The order is tagged as a PayU payment, and currentOrderId is its transaction id.
            placeOrderApiReqParameter.setPaymentType("payu");
            placeOrderApiReqParameter.setTransactionID(currentOrderId);
            submitOrder(placeOrderApiReqParameter);
          }
        } else if (resultModel != null && resultModel.getError() != null) {
          String TAGERR = "Payment Error response : " + resultModel.getError().getMessage();
        }
      } else {
        String TAG = "CHECK_ON_ACT_RES From back called: " + resultCode + " : " + data;
      }
    }  else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Gets a Paytm checksum for one payment. Run it with the checksum URL as the first parameter.
   * doInBackground returns null, so the result travels through the responseBody and orderId
   * fields. AsyncTask makes those fields visible to onPostExecute on the main thread.
   */
  public class PaytmChecksumTask extends AsyncTask {
    public float amount;
    public String orderId = "";
    public String responseBody;
    public PaytmChecksumTask(float amount) {
      this.amount = amount;

    }
    @Override
    public void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    public Object doInBackground(Object[] params) {
      try {
        URL url = new URL((String) params[0]);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setRequestMethod("POST");

        DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
        try {

          JSONObject jsonObject = new JSONObject();
          // The order id is "astro_" followed by the current epoch milliseconds. It must be the
          // same id later passed to startPaytmTransaction, so it is stored on the task.
          orderId = "astro_" + Calendar.getInstance().getTimeInMillis();
          jsonObject.put("MID", "PAYTM_MERCHANT_ID");
          jsonObject.put("ORDER_ID", orderId);
          jsonObject.put("CUST_ID", "" + prefs.getInt("USER_ID"));
          jsonObject.put("CHANNEL_ID", "WAP");
          jsonObject.put("INDUSTRY_TYPE_ID", "Retail");
          jsonObject.put("WEBSITE", "DEFAULT");
          jsonObject.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
          // The amount is formatted with String.valueOf(float), so 499f is sent as "499.0".
          // startPaytmTransaction formats it the same way, so both sides match.
          jsonObject.put("TXN_AMOUNT", String.valueOf(this.amount));
          prefs.getInt("USER_ID");
          String.valueOf(this.amount);
          wr.writeBytes(jsonObject.toString());
          String sendLog = "send Data : " + jsonObject;
          wr.flush();
          wr.close();
        } catch (JSONException e1) {
          e1.printStackTrace();
        }

        connection.connect();
        int statusCode = connection.getResponseCode();
        // Only HTTP 200 stores a body. Any other status leaves responseBody null, and
        // onPostExecute then shows the retry toast.
        if (statusCode == 200) {
          responseBody = readStreamToString(connection.getInputStream());
        }

      } catch (IOException e) {
        e.printStackTrace();
      }

      return null;
    }

    @Override
    public void onPostExecute(Object result) {
      super.onPostExecute((String) result);
      if (responseBody != null) {
        try {
          JSONObject jsonObject = new JSONObject(responseBody);
          try {
            String checksumHash = "";
            // When the reply has no CHECKSUMHASH key, an empty checksum is passed on.
            if (jsonObject.has("CHECKSUMHASH")) {
              checksumHash = jsonObject.getString("CHECKSUMHASH");
            }
            startPaytmTransaction(MyCartActivity.this, orderId, amount, checksumHash);

          } catch (JSONException e) {
            e.toString();
          }

        } catch (Exception e) {
          e.toString();
        }
      } else {
        showToast("Problem Occurred , Please Try Again!.");
      }
    }
  }

  /**
   * Rebuilds the same parameters sent for the checksum, plus the checksum itself. The order id,
   * customer id and amount must equal the values the checksum was computed from. It uses the
   * production gateway, and PaymentCallback receives the outcome together with the order id.
   */
  public static void startPaytmTransaction(MyCartActivity myCartActivity, String orderId, float amount, String checkSumHash) {
    PaytmPGService Service;
    Service = PaytmPGService.getProductionService();
    HashMap<String, String> paramMap = new HashMap<String, String>();
    paramMap.put("MID", "PAYTM_MERCHANT_ID");
    paramMap.put("ORDER_ID", orderId);
    paramMap.put("CUST_ID", "" + myCartActivity.prefs.getInt("USER_ID"));
    paramMap.put("CHANNEL_ID", "WAP");
    paramMap.put("INDUSTRY_TYPE_ID", "Retail");
    paramMap.put("WEBSITE", "DEFAULT");
    paramMap.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
    paramMap.put("TXN_AMOUNT", String.valueOf(amount));
    paramMap.put("CHECKSUMHASH", checkSumHash);
    String TAG = "Payment Init : " + myCartActivity.prefs.getInt("USER_ID") + ":" + amount;
    String TAG2 = " Post Data : " + new Gson().toJson(paramMap);
    PaytmOrder Order = new PaytmOrder(paramMap);

    Service.initialize(Order, null);
    Service.enableLog(myCartActivity);

    Service.startPaymentTransaction(myCartActivity, true, false, new PaymentCallback(myCartActivity, orderId));
  }

  public static boolean checkResponse(MyCartActivity activity, Response response, BaseRes baseRes) {
    // Delegates to the BaseActivity response handler so the cart listener and observer classes can
    // reach it through this activity.
    return activity.handleResponse(response, baseRes);
  }

  /**
   * All seven getters return the same prefs instance, so data stored through one is seen through
   * the others.
   */
  public static PreferenceStore getAstroSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getCartSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getErrorSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getOrderSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getPaymentSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getProfileSession(MyCartActivity activity) { return activity.prefs; }
  public static PreferenceStore getUserSession(MyCartActivity activity) { return activity.prefs; }

  /**
   * Copies the stream one byte at a time until read returns -1. ByteArrayOutputStream.toString
   * decodes the bytes with the platform default charset. On IOException it returns "", which
   * onPostExecute then fails to parse as JSON.
   */
  public static String readStreamToString(InputStream inputStream) {
    try {
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      int result = inputStream.read();
      while (result != -1) {
        buf.write(result);
        result = inputStream.read();
      }

      return buf.toString();
    } catch (IOException e) {
      return "";
    }
  }

  @Override
  public void onResume() {
    super.onResume();
  }
}
