/*
 * Checks the order list and the order detail screen against the AstroFixture back-end. The test
 * stores one order with two items, starts MyOrderActivity and waits for its adapter to hold that
 * one order. It checks the row's id, date, item names, item count and amount. A tap on the row's
 * detail text must start MyOrderDetailActivity, which the test then starts itself with the same
 * extras. It checks the second item's name and quantity, and that an item without images shows the
 * placeholder.
 */
package app.myorder;

import static app.astro.AstroFixture.texts;
import static app.astro.AstroFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galrara.R;
import com.galrara.ui.myOrder.MyOrderActivity;
import com.galrara.ui.myOrder.MyOrderDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.astro.AstroFixture;

/** Job 15: my shop orders and the items of one. */
@RunWith(RobolectricTestRunner.class)
public class OrderAdapterTest {
    private AstroFixture f;

    @Before
    public void setUp() throws Exception {
        f = new AstroFixture();
    }

    @After
    public void tearDown() {
        f.stop();
    }

    /**
     * Builds one order item; the "image" key is added only for a non-null array, so a null leaves
     * the item with no images at all.
     */
    private static JsonObject item(String name, String price, int qty, JsonArray images) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("short_description", name + " for you");
        item.addProperty("offer_price", price);
        item.addProperty("qty", qty);
        if (images != null) item.add("image", images);
        return item;
    }

    @Test
    public void anOrderIsListedAndItsItemsShown() throws Exception {
        JsonArray images = new JsonArray();
        images.add("http://127.0.0.1/static/ruby.png");
        JsonArray items = new JsonArray();
        items.add(item("Ruby", "300", 1, images));
        items.add(item("Yantra", "25", 2, null));
        // The varargs are key/value pairs for the new order record, which add returns so it can be
        // extended below.
        JsonObject order = f.add(f.server.store.orders, "id", "order_id", "ORD7", "order_at", "2024-01-06 18:45:00",
                "amount", "350", "total_amount", "350", "discount", "0", "name", "Ravi Kumar");
        // Attaching the items holds the store's lock, as the other tests here do when they touch
        // the store the server is serving.
        synchronized (f.server.store) {
            order.add("order_items", items);
        }
        MyOrderActivity host = f.start(MyOrderActivity.class, null).get();
        // The adapter is null until the list reply arrives, hence the null check inside the wait.
        waitFor(() -> host.adapter != null && host.adapter.getItemCount() == 1);
        OrderAdapter.OrderViewHolder row = (OrderAdapter.OrderViewHolder) host.recyclerView.findViewHolderForAdapterPosition(0);
        String shown = texts(row.itemView);
        // The label and the id are separated by two spaces.
        assertTrue(shown, shown.contains("Order id :  ORD7"));
        // The stored "2024-01-06 18:45:00" must appear as "06 Jan 2024".
        assertTrue(shown, shown.contains("06 Jan 2024"));
        // Item names are joined with " , ".
        assertTrue(shown, shown.contains("Ruby , Yantra"));
        // The total counts entries, not quantities: Ruby 1 plus Yantra 2 would be 3, but 2 is
        // shown.
        assertTrue(shown, shown.contains("Total items :  2"));
        assertTrue(shown, shown.contains("₹ 350"));

        row.viewDetailText.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(MyOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started with the extras the list passed, as the real start would
        // do.
        MyOrderDetailActivity details = f.start(MyOrderDetailActivity.class, detail.getExtras()).get();
        OrderItemAdapter.OrderItemViewHolder yantra = (OrderItemAdapter.OrderItemViewHolder)
                details.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("Yantra", yantra.nameText.getText().toString());
        assertEquals("2", yantra.qtyText.getText().toString());
        // Yantra was stored with no image array, so the row falls back to
        // R.drawable.placeholder_image.
        assertEquals(R.drawable.placeholder_image, shadowOf(yantra.imageView.getDrawable()).getCreatedFromResId());
    }
}
