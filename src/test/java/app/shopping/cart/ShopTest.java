/*
 * Drives the shopping screens against the fixture's in-process server: it lists products, adds one
 * to the cart, refuses mixed product kinds, and checks out through PayU or Paytm. Each test gets a
 * fresh SessionFixture for country code "91" in setUp, and tearDown stops it. Cart lines are
 * seeded straight into the server store, screens are opened with open, and fragments are looked up
 * on ShoppingActivity with page. cartWithAddress and payWithPayU run each start-for-result round
 * trip by hand: the shadow records the started intent, the target activity is built from that
 * intent, and its result is fed back with receiveResult. Where payNextTransaction is not called
 * before paying, the test expects no order to be placed.
 */
package app.shopping.cart;

import static app.playlist.SessionFixture.prefs;
import static app.playlist.SessionFixture.texts;
import static app.playlist.SessionFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.galrara.R;
import com.galrara.ui.shopping.AddAddressActivity;
import com.galrara.ui.shopping.MyCartActivity;
import com.galrara.ui.shopping.ShoppingActivity;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmPGService;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.playlist.SessionFixture;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * Holds the server store and the signed-in user that the helpers and assertions read; it is
     * rebuilt for every test.
     */
    private SessionFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SessionFixture("91");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /**
     * Bypasses the UI: a record made by newRecord for the fixture user gets a product id and
     * quantity 1 and is appended to the server cart, so the cart screen loads it from the server.
     */
    private void putInCart(int productId) {
        JsonObject line = fixture.server.store.newRecord("id", fixture.user);
        line.addProperty("product_id", productId);
        line.addProperty("qty", 1);
        fixture.server.store.cart.add(line);
    }

    /**
     * With a null intent, an explicit intent for the screen class is used; setup drives the
     * activity through create, start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent).setup().get();
    }

    /**
     * Returns the first current fragment of the requested type. It throws an AssertionError naming
     * the type when none is attached, so a missing page fails clearly and not through a null
     * dereference.
     */
    private static <F extends Fragment> F page(ShoppingActivity shop, Class<F> type) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions not yet laid out, so this only
     * works for rows that are on screen.
     */
    private static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A cart of product 1 with a shipping address entered through AddAddressActivity. */
    private MyCartActivity cartWithAddress() throws Exception {
        putInCart(1);
        MyCartActivity cart = open(MyCartActivity.class, null);
        // Waits until the cart has loaded product 1 from the server before the address button is
        // tapped.
        waitFor(() -> cart.productType == 1);
        cart.addAddressButton.performClick();
        // The same recorded intent is used both to build the form and to return its result, so the
        // cart receives the result for the request it made.
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        AddAddressActivity form = open(AddAddressActivity.class, started.intent);
        int[] fields = {R.id.edtAddressLine1, R.id.edtAddressLine2, R.id.edtLandMark, R.id.edtCity, R.id.edtState, R.id.edtPincode};
        String[] values = {"12 MG Road", "Flat 4", "Near the park", "Pune", "Maharashtra", "411001"};
        // Field ids and values are paired by index, so the two arrays must stay in the same order
        // and have the same length.
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        form.findViewById(R.id.btnSave).performClick();
        // Without handing the form's result back, the cart would never see the saved address.
        shadowOf(cart).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The second address line shows the state and the pincode joined by a hyphen:
        // "Maharashtra" + "-" + "411001".
        assertEquals("Maharashtra-411001", cart.address2Text.getText().toString());
        return cart;
    }

    private void payWithPayU(MyCartActivity cart) throws Exception {
        // Selects PayU and places the order, then waits until the payment parameters are built
        // before it takes the activity started for result.
        cart.payuCheckBox.performClick();
        cart.placeOrderButton.performClick();
        waitFor(() -> cart.payUPaymentParam != null);
        ShadowActivity.IntentForResult started = shadowOf(cart).getNextStartedActivityForResult();
        // Whatever result the PayU activity sets is passed back to the cart unchanged, so the
        // outcome depends on whether payNextTransaction was called beforehand.
        PayUmoneyActivity payu = Robolectric.buildActivity(PayUmoneyActivity.class, started.intent).setup().get();
        shadowOf(cart).receiveResult(started.intent, shadowOf(payu).getResultCode(), shadowOf(payu).getResultIntent());
    }

    @Test
    public void productsAreListedAndAddingOneOpensTheCart() throws Exception {
        ShoppingActivity shop = open(ShoppingActivity.class, null);
        ShoppingFragment products = page(shop, ShoppingFragment.class);
        // The server catalogue has four products; the wait covers the asynchronous load into the
        // adapter.
        waitFor(() -> products.adapter != null && products.adapter.getItemCount() == 4);
        String shown = texts(products.binding.recyclerView);
        // Either casing of the product name is accepted.
        assertTrue(shown, shown.contains("Yellow Sapphire") || shown.contains("yellow sapphire"));
        assertTrue(shown, shown.contains("1999"));

        row(products.binding.recyclerView, 0).findViewById(R.id.ivAdd).performClick();
        waitFor(() -> !fixture.server.store.cart.isEmpty());
        // The cart screen opens only after the server accepts the add, so the test waits for the
        // start before checking it.
        waitFor(() -> shadowOf(shop).peekNextStartedActivity() != null);
        assertEquals(MyCartActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProductOfAnotherKindThanTheCartsIsRefused() throws Exception {
        // Product 3 in the cart is of a different kind than the first listed product, so adding
        // row 0 must be refused and the cart must keep its single line.
        putInCart(3);
        ShoppingActivity shop = open(ShoppingActivity.class, null);
        ShoppingFragment products = page(shop, ShoppingFragment.class);
        waitFor(() -> products.adapter != null && products.adapter.getItemCount() == 4);
        row(products.binding.recyclerView, 0).findViewById(R.id.ivAdd).performClick();
        waitFor(() -> "This Item Can't Be Added As Cart Already Have Different Type Of Item".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, fixture.server.store.cart.size());
    }

    @Test
    public void aPaidPayUCheckoutPlacesTheOrderWithTheCouponAndAddress() throws Exception {
        MyCartActivity cart = cartWithAddress();
        assertEquals(cart.getString(R.string.rs_symbol) + "1999", cart.totalText.getText().toString());
        cart.placeOrderButton.performClick();
        // Placing an order with no payment option chosen only shows a toast.
        assertEquals("Select payment option first", ShadowToast.getTextOfLatestToast());

        cart.promoCodeInput.setText("SHOP15");
        cart.applyLayout.performClick();
        // The action button's label turning to REMOVE marks the coupon as accepted.
        waitFor(() -> "REMOVE".contentEquals(cart.promoActionButton.getText()));
        // The coupon lowers the total from 1999 to 1699, a reduction of 300.
        assertEquals(cart.getString(R.string.rs_symbol) + "1699", cart.totalText.getText().toString());

        // Set before paying, so the PayU flow reports this transaction as paid.
        PayUmoneyFlowManager.payNextTransaction();
        payWithPayU(cart);
        waitFor(() -> !fixture.server.store.orders.isEmpty());
        JsonObject order = fixture.server.store.orders.get(0);
        assertEquals("payu", order.get("payment_type").getAsString());
        // The order's transaction id must equal the CURRENTORDERID that the cart stored in
        // preferences.
        assertEquals(prefs().getString("CURRENTORDERID"), order.get("transaction_id").getAsString());
        assertEquals("SHOP15", order.get("promocode").getAsString());
        assertEquals("Pune", order.get("city").getAsString());
        assertTrue(fixture.server.store.cart.isEmpty());

        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        // The activity started after checkout carries "From" = "Cart"; opening ShoppingActivity
        // with that intent shows the order list page.
        assertEquals("Cart", next.getStringExtra("From"));
        ShoppingActivity shop = open(ShoppingActivity.class, next);
        MyOrderFragment orders = page(shop, MyOrderFragment.class);
        waitFor(() -> orders.adapter != null && orders.binding.recyclerView.getChildCount() == 1);
        assertTrue(texts(orders.binding.recyclerView).contains(order.get("order_id").getAsString()));
    }

    @Test
    public void aPaidPaytmCheckoutPlacesTheOrder() throws Exception {
        MyCartActivity cart = cartWithAddress();
        cart.paytmCheckBox.performClick();
        // Marks the next Paytm transaction as paid before the order is placed.
        PaytmPGService.payNextTransaction();
        cart.placeOrderButton.performClick();
        waitFor(() -> !fixture.server.store.orders.isEmpty());
        assertEquals("paytm", fixture.server.store.orders.get(0).get("payment_type").getAsString());
        assertTrue(fixture.server.store.cart.isEmpty());
    }

    @Test
    public void withoutAnAddressOrAPaymentNoOrderIsPlaced() throws Exception {
        putInCart(1);
        MyCartActivity cart = open(MyCartActivity.class, null);
        waitFor(() -> cart.productType == 1);
        cart.payuCheckBox.performClick();
        cart.placeOrderButton.performClick();
        // Even with a payment option chosen, a cart without an address is refused with a toast.
        assertEquals("Please Enter Shipping Address", ShadowToast.getTextOfLatestToast());
        // Emptying the cart lets cartWithAddress start again from a single line, which is why the
        // final check expects exactly one.
        fixture.server.store.cart.clear();

        MyCartActivity paying = cartWithAddress();
        payWithPayU(paying);
        // No payNextTransaction precedes this payment; the pause gives any pending order request
        // time to land before the assertions that none did.
        Thread.sleep(300);
        waitFor(() -> true);
        assertTrue(fixture.server.store.orders.isEmpty());
        // An unpaid checkout leaves the cart line in place.
        assertEquals(1, fixture.server.store.cart.size());
    }

    @Test
    public void aPujaOrderPaidThroughPayUKeepsTheMaritalStatusAndComment() throws Exception {
        // Product 4 gives the cart product type 3, which shows the comments section and its
        // fields.
        putInCart(4);
        MyCartActivity cart = open(MyCartActivity.class, null);
        waitFor(() -> cart.productType == 3);
        assertEquals(View.VISIBLE, cart.commentsLayout.getVisibility());
        cart.nameInput.setText("Ravi Kumar");
        // Tapping the married option makes the order carry marital_status "married".
        cart.marriedText.performClick();
        cart.commentsInput.setText("On a Monday please");
        cart.birthDateText.setText("05-06-1990");
        cart.birthTimeText.setText("07:30 AM");
        cart.birthPlaceText.setText("Pune");
        PayUmoneyFlowManager.payNextTransaction();
        // Paid without entering a shipping address, unlike the product 1 checkouts.
        payWithPayU(cart);
        waitFor(() -> !fixture.server.store.orders.isEmpty());
        JsonObject order = fixture.server.store.orders.get(0);
        assertEquals("married", order.get("marital_status").getAsString());
        assertEquals("On a Monday please", order.get("comment").getAsString());
    }
}
