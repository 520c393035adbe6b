package com.galrara.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import app.network.api.Paths;

import static com.galrara.backend.BackendServer.Access.NONE;
import static com.galrara.backend.BackendServer.Access.USER;

/**
 * Shop: the products (seed.json "products"), the user's cart (one kind of product at a time:
 * the app picks the checkout form by the kind), cart coupons, placing an order from the cart
 * (the payment is the gateway's; the order records what the app reports of it) and the orders.
 */
public class ShopRoutes extends Routes {

    public ShopRoutes(Store store) {
        super(store);
    }

    @Override
    public void addTo(BackendServer server) {
        server.route("GET", Paths.PRODUCTS, NONE, this::products);
        server.route("GET", Paths.CART, USER, this::cart);
        server.route("POST", Paths.CART_ADD, USER, this::add);
        server.route("POST", Paths.CART_REMOVE, USER, this::remove);
        server.route("POST", Paths.CART_CLEAR, USER, this::clear);
        server.route("POST", Paths.CART_COUPON, USER, this::coupon);
        server.route("POST", Paths.ORDERS, USER, this::placeOrder);
        server.route("GET", Paths.ORDERS, USER, c -> Reply.data(Reply.object("orders", mine(c, store.orders))));
    }

    private JsonObject product(int productId) {
        for (JsonElement e : store.seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsInt() == productId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A product as ShoppingScreenModel.ProductData, with the quantity in the cart. */
    private JsonObject productData(JsonObject p, int qty) {
        JsonObject data = (JsonObject) store.withBase(p);
        data.add("image", data.remove("images"));
        data.addProperty("qty", qty);
        return data;
    }

    private JsonObject line(Store.User u, int productId) {
        return Store.findOf(store.cart, "product_id", productId, u);
    }

    /** ShoppingScreenModel.ProductRes; qty is the signed-in user's cart quantity. */
    Reply products(Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject line = call.user == null ? null : line(call.user, p.get("product_id").getAsInt());
            list.add(productData(p, line == null ? 0 : line.get("qty").getAsInt()));
        }
        return Reply.data(list);
    }

    /** The cart's total of offer prices times quantities. */
    private double total(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject l : lines) {
            total += Store.number(product(l.get("product_id").getAsInt()).get("offer_price").getAsString()) * l.get("qty").getAsInt();
        }
        return total;
    }

    /** MyCartModel.GetMyCartRes. HTTP 203 (without data) when the cart is empty. */
    Reply cart(Call call) {
        List<JsonObject> lines = store.ofUser(store.cart, call.user);
        if (lines.isEmpty()) {
            return Reply.fail(203, "Your cart is empty");
        }
        JsonArray products = new JsonArray();
        int items = 0;
        for (JsonObject l : lines) {
            products.add(productData(product(l.get("product_id").getAsInt()), l.get("qty").getAsInt()));
            items += l.get("qty").getAsInt();
        }
        JsonObject data = new JsonObject();
        data.add("products", products);
        data.addProperty("total_amount", Store.money(total(lines)));
        data.addProperty("total_items", String.valueOf(items));
        return Reply.data(data);
    }

    /** AddToCartModel.CartReq: product_id; one more of it. HTTP 203 when the cart holds another kind. */
    Reply add(Call call) {
        JsonObject p = product(call.integer("product_id"));
        if (p == null) {
            return Reply.refused("Product not found");
        }
        List<JsonObject> lines = store.ofUser(store.cart, call.user);
        String type = p.get("type").getAsString();
        if (!lines.isEmpty() && !product(lines.get(0).get("product_id").getAsInt()).get("type").getAsString().equals(type)) {
            return Reply.fail(203, "This item can't be added, your cart already has another kind of item");
        }
        JsonObject line = line(call.user, p.get("product_id").getAsInt());
        if (line == null) {
            line = store.newRecord("id", call.user);
            line.add("product_id", p.get("product_id"));
            line.addProperty("qty", 0);
            store.cart.add(line);
        }
        line.addProperty("qty", line.get("qty").getAsInt() + 1);
        return Reply.ok("Added to cart");
    }

    /** RemoveFromCartModel.RemoveCartReq: product_id; one less of it. */
    Reply remove(Call call) {
        JsonObject line = line(call.user, call.integer("product_id"));
        if (line == null) {
            return Reply.refused("This product is not in your cart");
        }
        line.addProperty("qty", line.get("qty").getAsInt() - 1);
        if (line.get("qty").getAsInt() <= 0) {
            store.cart.remove(line);
        }
        return Reply.ok("Removed from cart");
    }

    Reply clear(Call call) {
        store.cart.removeAll(store.ofUser(store.cart, call.user));
        return Reply.ok("Cart cleared");
    }

    /** The discount of a cart coupon on amount: its percent, capped. */
    private double discount(String code, double amount) {
        JsonObject p = store.promo(code, "cart");
        return Math.min(amount * p.get("discount").getAsDouble() / 100, p.get("max_discount").getAsDouble());
    }

    /** ApplyCouponModel.ApplyCouponReq: coupon_code, amount. */
    Reply coupon(Call call) {
        double amount = call.num("amount");
        String problem = store.promoProblem(call.str("coupon_code"), "cart", amount);
        if (problem != null) {
            return Reply.refused(problem);
        }
        double discount = discount(call.str("coupon_code"), amount);
        JsonObject json = new JsonObject();
        json.addProperty("msg", "Coupon applied");
        json.addProperty("discounted_amount", Math.round(discount * 100) / 100.0);
        json.addProperty("new_amount", Math.round(amount - discount));
        json.add("discount", store.promo(call.str("coupon_code"), "cart").get("discount"));
        return Reply.ok(json);
    }

    /**
     * PlaceOrderModel.PlaceOrderReq: an order of the whole cart, which is then emptied. The
     * amounts are the cart's (less a valid coupon); the payment fields are kept as reported.
     */
    Reply placeOrder(Call call) {
        List<JsonObject> lines = store.ofUser(store.cart, call.user);
        if (lines.isEmpty()) {
            return Reply.refused("Your cart is empty");
        }
        double total = total(lines);
        String code = call.str("promocode");
        double discount = !isBlank(code) && store.promoProblem(code, "cart", total) == null ? discount(code, total) : 0;
        JsonObject o = store.newRecord("id", call.user);
        o.addProperty("order_id", "ORD" + o.get("id").getAsInt());
        o.addProperty("order_at", store.now());
        o.add("type", product(lines.get(0).get("product_id").getAsInt()).get("type"));
        copy(call, o, "name", "gender", "birth_date", "birth_time", "birth_place", "lat", "lng", "marital_status", "language",
                "delivery_email", "address_line_1", "address_line_2", "landmark", "city", "state", "pincode", "comment",
                "promocode", "refer_by", "payment_type", "transaction_id");
        o.addProperty("total_amount", Store.money(total));
        o.addProperty("discount", Store.money(discount));
        o.addProperty("amount", Store.money(total - discount));
        JsonArray items = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject p = product(l.get("product_id").getAsInt());
            JsonObject item = new JsonObject();
            for (String key : new String[]{"name", "short_description", "offer_price"}) {
                item.add(key, p.get(key));
            }
            item.add("qty", l.get("qty"));
            item.add("image", p.get("images"));
            items.add(item);
        }
        o.add("order_items", items);
        store.orders.add(o);
        store.cart.removeAll(lines);
        return Reply.ok("Order placed");
    }
}
