/*
 * Checks wallet and recharge flows end to end against the local back end, running the payment SDK
 * screens inside the test. Each test starts from the fixture's 120 wallet and opens the wallet,
 * rupee or dollar recharge screen through an ActivityController so its lifecycle can be driven. It
 * picks a gateway, then either hands the gateway screen's result back with receiveResult or calls
 * the PayPal page's bridge. Success is judged by the balance shown and by the recharge
 * transactions in the store. The PayU and Paytm runs that expect a credit call payNextTransaction
 * first; the unpaid run and the first Paytm try do not, and get no credit.
 */
package app.recharge;

import static app.playlist.SessionFixture.fragment;
import static app.playlist.SessionFixture.prefs;
import static app.playlist.SessionFixture.texts;
import static app.playlist.SessionFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrara.R;
import com.galrara.ui.wallet.PaypalWebview;
import com.galrara.ui.wallet.RechargeActivity;
import com.galrara.ui.wallet.RechargeDollarActivity;
import com.galrara.ui.wallet.WalletActivity;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmPGService;
import com.payumoney.sdkui.ui.activities.PayUmoneyActivity;
import com.payumoney.sdkui.ui.utils.PayUmoneyFlowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.playlist.SessionFixture;

@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {
    private SessionFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new SessionFixture("91");
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private <T extends Activity> ActivityController<T> open(Class<T> screen) {
        // setup() brings the screen to resumed, and the controller is returned so a test can
        // pause, stop and restart it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
    }

    private List<JsonObject> recharges() {
        List<JsonObject> out = new ArrayList<>();
        // Only transactions with type "4" count, the type the wallet test uses for its seeded
        // recharge.
        for (JsonObject t : fixture.server.store.transactions) {
            if (t.get("type").getAsString().equals("4")) out.add(t);
        }
        return out;
    }

    /** The PayUmoney screen the app started runs, and its result goes back to the screen. */
    private void finishPayU(Activity screen) {
        // The screen must have started PayUmoneyActivity for a result. That activity is then built
        // from the same intent and run, and the result code and data it set are delivered to the
        // screen's onActivityResult.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PayUmoneyActivity.class.getName(), started.intent.getComponent().getClassName());
        PayUmoneyActivity payu = Robolectric.buildActivity(PayUmoneyActivity.class, started.intent).setup().get();
        shadowOf(screen).receiveResult(started.intent, shadowOf(payu).getResultCode(), shadowOf(payu).getResultIntent());
    }

    private RechargeFragment openRupees(ActivityController<RechargeActivity> controller) throws Exception {
        RechargeFragment recharge = fragment(controller.get());
        // Five recharge amounts must load, and 500 must be preselected.
        waitFor(() -> recharge.adapter.getItemCount() == 5);
        assertEquals("500", recharge.binding.amountInput.getText().toString());
        return recharge;
    }

    @Test
    public void walletShowsTheBalanceAndHistoryAndItsActionOpensTheRupeeRecharge() throws Exception {
        // The store gets a 30 recharge, and the balance shown is expected to be 150, the seeded
        // 120 plus this 30.
        fixture.server.store.transaction(fixture.user, 30, "4", "Recharge via payu");
        WalletActivity wallet = open(WalletActivity.class).get();
        WalletFragment history = fragment(wallet);
        // Both the history row and the recharge action must be in place before the click.
        waitFor(() -> history.transactionAdapter.getItemCount() == 1 && history.rechargeActionText != null);
        assertEquals(wallet.getString(R.string.rs_symbol) + " 150", history.binding.titleView.getText().toString());
        assertTrue(texts(history.binding.recyclerView).contains("Credited For Recharge"));

        ((View) history.rechargeActionText.getParent()).performClick();
        // The action text's parent is clicked, and the rupee recharge screen must be what starts.
        assertEquals(RechargeActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidPayURechargeIsCreditedToTheWallet() throws Exception {
        ActivityController<RechargeActivity> controller = open(RechargeActivity.class);
        RechargeFragment recharge = openRupees(controller);
        // cbpayu selects PayU, and payNextTransaction sets the coming PayU run to pay; the unpaid
        // test leaves this call out.
        recharge.binding.getRoot().findViewById(R.id.cbpayu).performClick();
        PayUmoneyFlowManager.payNextTransaction();
        recharge.binding.getRoot().findViewById(R.id.llrecharge).performClick();
        // paymentParam is filled once the order request returns, and its txnid must match the
        // order id saved under CURRENTORDERID.
        waitFor(() -> recharge.paymentParam != null);
        assertEquals(prefs().getString("CURRENTORDERID"), recharge.paymentParam.getParams().get("txnid"));

        finishPayU(controller.get());
        // 500 credited on top of the 120 balance shows as 620.
        waitFor(() -> recharge.binding.firstText.getText().toString().endsWith(" 620"));
        assertEquals("500", recharges().get(0).get("amount").getAsString());
    }

    @Test
    public void aPromoCodeLowersThePaymentAndTheFullAmountIsCreditedAfterPayU() throws Exception {
        ActivityController<RechargeActivity> controller = open(RechargeActivity.class);
        RechargeFragment recharge = openRupees(controller);
        // FIRST50 is expected to cut the 500 to 400.0 and turn the button into REMOVE.
        recharge.binding.promoCodeInput.setText("FIRST50");
        recharge.binding.getRoot().findViewById(R.id.llapply).performClick();
        waitFor(() -> "REMOVE".contentEquals(recharge.binding.applyPromoButton.getText()));
        assertEquals("400.0", recharge.binding.amountInput.getText().toString());

        recharge.binding.getRoot().findViewById(R.id.cbpayu).performClick();
        PayUmoneyFlowManager.payNextTransaction();
        recharge.binding.getRoot().findViewById(R.id.llrecharge).performClick();
        waitFor(() -> recharge.paymentParam != null);
        // Only the discounted 400.0 is charged through PayU.
        assertEquals("400.0", recharge.paymentParam.getParams().get("amount"));
        // The payment screen covers the recharge screen, which restarts before the result arrives.
        controller.pause().stop();
        // The result arrives between restart and resume, the order a covered screen sees. The
        // credit must still be the full 500, with the promo code recorded.
        controller.restart();
        finishPayU(controller.get());
        controller.resume();
        waitFor(() -> !recharges().isEmpty());
        assertEquals("500", recharges().get(0).get("amount").getAsString());
        assertEquals("FIRST50", recharges().get(0).get("promocode").getAsString());
    }

    @Test
    public void anUnpaidPayUPaymentLeavesTheWalletAsItWas() throws Exception {
        ActivityController<RechargeActivity> controller = open(RechargeActivity.class);
        RechargeFragment recharge = openRupees(controller);
        recharge.binding.getRoot().findViewById(R.id.cbpayu).performClick();
        // No payNextTransaction here, so the PayU run ends unpaid.
        recharge.binding.getRoot().findViewById(R.id.llrecharge).performClick();
        waitFor(() -> recharge.paymentParam != null);
        finishPayU(controller.get());
        // The sleep gives any background request time to finish, and waitFor(() -> true) then only
        // runs the looper for its closing 100 ms. A credit, if one were made, would therefore show
        // before the checks.
        Thread.sleep(300);
        waitFor(() -> true);
        assertTrue(recharges().isEmpty());
        // Both the store's wallet string and the shown balance must stay at 120.
        assertEquals("120", fixture.user.wallet);
        assertTrue(recharge.binding.firstText.getText().toString().endsWith(" 120"));
    }

    @Test
    public void aPaytmRechargeIsCreditedOnlyOncePaid() throws Exception {
        RechargeFragment recharge = openRupees(open(RechargeActivity.class));
        recharge.binding.getRoot().findViewById(R.id.cbpaytm).performClick();
        // The first try runs without payNextTransaction and must fail with a toast and no credit.
        recharge.binding.getRoot().findViewById(R.id.llrecharge).performClick();
        waitFor(() -> "Your Transaction Failed , Please Try Again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(recharges().isEmpty());

        PaytmPGService.payNextTransaction();
        // The second try is paid, and its order id must start with "astro_".
        recharge.binding.getRoot().findViewById(R.id.llrecharge).performClick();
        waitFor(() -> recharge.binding.firstText.getText().toString().endsWith(" 620"));
        assertEquals("paytm", recharges().get(0).get("payment_type").getAsString());
        assertTrue(recharges().get(0).get("order_id").getAsString().startsWith("astro_"));
    }

    @Test
    public void anUnknownPromoCodeIsRefusedAndTheAmountStays() throws Exception {
        RechargeFragment recharge = openRupees(open(RechargeActivity.class));
        // A code the store rejects must leave the amount and the button unchanged.
        recharge.binding.promoCodeInput.setText("NOPE");
        recharge.binding.getRoot().findViewById(R.id.llapply).performClick();
        waitFor(() -> "Invalid promo code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("500", recharge.binding.amountInput.getText().toString());
        assertEquals("APPLY", recharge.binding.applyPromoButton.getText().toString());
    }

    @Test
    public void aDollarRechargeThroughPayPalIsCreditedWhenThePageReportsSuccess() throws Exception {
        // The prefs' country code is switched to "1" before the dollar screen opens.
        prefs().putString("COUNTRYCODE", "1");
        ActivityController<RechargeDollarActivity> controller = open(RechargeDollarActivity.class);
        RechargeDollarFragment recharge = fragment(controller.get());
        // Five dollar options must load before the first is tapped.
        waitFor(() -> recharge.optionAdapter.getItemCount() == 5);
        ((RechargeDollarFragment.OptionAdapter.OptionViewHolder) recharge.binding.transactionList.findViewHolderForAdapterPosition(0)).binding.textView.performClick();
        // The first option fills in 100, and PayPal is chosen before recharging.
        assertEquals("100", recharge.binding.amountInput.getText().toString());
        recharge.binding.payPalCheckBox.performClick();
        recharge.binding.rechargeLayout.performClick();

        // rechargeId is set once the recharge request returns, and it is the value the page
        // reports back.
        waitFor(() -> recharge.rechargeId != null);
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(PaypalWebview.class.getName(), started.intent.getComponent().getClassName());
        // PaypalWebview is built from the launched intent, so its bridge and result belong to that
        // page.
        PaypalWebview page = Robolectric.buildActivity(PaypalWebview.class, started.intent).setup().get();
        // What the PayPal page calls through its JavaScript bridge once paid.
        page.new PaymentBridge(page).showSuccess(recharge.rechargeId);
        shadowOf(controller.get()).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        // 100 credited to 120 gives $ 220, and the store's PayPal recharge record must be marked
        // paid.
        waitFor(() -> recharge.binding.availableRechargeText.getText().toString().equals("Available Balance: $ 220"));
        assertEquals("paypal", recharges().get(0).get("payment_type").getAsString());
        assertEquals("paid", fixture.server.store.paypalRecharges.get(0).get("status").getAsString());
    }

    @Test
    public void aDollarRechargeThroughPayUIsChargedInRupeesAndCreditedInDollars() throws Exception {
        prefs().putString("COUNTRYCODE", "1");
        ActivityController<RechargeDollarActivity> controller = open(RechargeDollarActivity.class);
        RechargeDollarFragment recharge = fragment(controller.get());
        // The amount defaults to 500 here with no option tapped.
        waitFor(() -> "500".contentEquals(recharge.binding.amountInput.getText()));
        recharge.binding.payUCheckBox.performClick();
        PayUmoneyFlowManager.payNextTransaction();
        recharge.binding.rechargeLayout.performClick();
        waitFor(() -> recharge.paymentParam != null);
        // The 500 is charged through PayU as 37500.0, 75 times the amount, and the txnid is the
        // fragment's own orderId.
        assertEquals("37500.0", recharge.paymentParam.getParams().get("amount"));
        assertEquals(recharge.orderId, recharge.paymentParam.getParams().get("txnid"));

        finishPayU(controller.get());
        // After the PayU result the credit is in dollars: 120 plus 500 is $ 620, recorded under
        // the same order id.
        waitFor(() -> recharge.binding.availableRechargeText.getText().toString().equals("Available Balance: $ 620"));
        assertEquals(recharge.orderId, recharges().get(0).get("order_id").getAsString());
    }
}
