/*
 * Holds the relative path strings for the back-end calls as compile-time constants, so the
 * Retrofit annotations in TeldetraApi can use them. Paths that carry {id} are filled from the path
 * parameter named by ID. Several paths serve more than one HTTP method, and the verb is chosen
 * where the path is used. None begins with a slash, so each resolves under the base URL's own path
 * rather than from the host root.
 */
package app.network.api;

/**
 * The REST paths of the back end, relative to the base URL (see app.network.ApiClient). The
 * interface TeldetraApi and the back-end stand-in both take them from here.
 */
public final class Paths {

    /**
     * Private, so the class is never instantiated and only holds constants.
     */
    private Paths() {
    }

    /** Path parameter of the paths below that carry an id. */
    public static final String ID = "id";

    // sign-in and account
    public static final String LOGIN = "api/login";
    public static final String SOCIAL_LOGIN = "api/social_login";
    public static final String GUEST_LOGIN = "api/guest_login";
    public static final String SIGN_UP = "api/signup";
    public static final String FORGOT_PASSWORD = "api/forgot_password";
    public static final String RESET_PASSWORD = "api/reset_password";
    public static final String CHANGE_PASSWORD = "api/change_password";
    public static final String COUNTRY_CODES = "api/country_codes";
    public static final String PROFILE = "api/profile";
    public static final String PROFILE_PHOTO = "api/profile/photo";

    // home
    public static final String HOME = "api/home";
    /** Query parameter of HOME: the user's location, sent URL-encoded. */
    public static final String HOME_LOCATION = "location";
    public static final String TODAY_PREDICTION = "api/today_prediction";
    public static final String CATEGORIES = "api/categories";
    /**
     * FILTER is a single endpoint that TeldetraApi exposes under three method names.
     */
    public static final String FILTER = "api/filter";

    // teldetras
    public static final String TELDETRA_LIST = "api/teldetra/list";
    public static final String TELDETRA_SEARCH = "api/teldetra/search";
    public static final String TELDETRA_VERIFIED = "api/teldetra/verified";
    public static final String TELDETRA_DETAIL = "api/teldetra/{id}";
    public static final String TELDETRA_RATINGS = "api/teldetra/{id}/ratings";
    public static final String TELDETRA_ARTICLES = "api/teldetra/{id}/articles";
    /**
     * FOLLOW and UNFOLLOW take the same request type in TeldetraApi, so only the path tells them
     * apart.
     */
    public static final String FOLLOW = "api/follow";
    public static final String UNFOLLOW = "api/unfollow";
    public static final String FAVOURITES = "api/favourites";
    public static final String NOTIFY_ME = "api/notify_me";

    // calls
    public static final String CALL_VERIFY = "api/call/verify";
    public static final String CALL = "api/call";
    public static final String CALL_HISTORY = "api/call/history";
    /**
     * One path both fetches and deletes a single call; TeldetraApi picks GET or DELETE.
     */
    public static final String CALL_HISTORY_ITEM = "api/call/history/{id}";
    public static final String CALL_RATE = "api/call/rate";

    // chat queries
    public static final String QUERY_VERIFY = "api/query/verify";
    /**
     * QUERY is posted to ask a new query and fetched with GET to list the user's queries; REPORT
     * and ORDERS follow the same pattern.
     */
    public static final String QUERY = "api/query";
    public static final String QUERY_ITEM = "api/query/{id}";
    public static final String CHAT_DETAILS = "api/chat/details";
    public static final String CHAT_SEND = "api/chat/send";
    public static final String CHAT_END = "api/chat/end";
    public static final String CHAT_RATE = "api/chat/rate";

    // reports
    public static final String REPORT_TYPES = "api/report/types";
    public static final String REPORT = "api/report";
    public static final String REPORT_ITEM = "api/report/{id}";
    public static final String REPORT_RATE = "api/report/rate";

    // wallet
    public static final String WALLET_OPTIONS = "api/wallet/options";
    public static final String WALLET_RECHARGE = "api/wallet/recharge";
    public static final String WALLET_PAYPAL = "api/wallet/paypal";
    public static final String WALLET_PROMO = "api/wallet/promo";
    public static final String WALLET_TRANSACTIONS = "api/wallet/transactions";
    public static final String WALLET_PENDING = "api/wallet/pending";
    public static final String CHECKSUM = "api/payment/checksum";
    /** Paytm checksum of the order parameters (a JSON body; answers CHECKSUMHASH), wallet and shop. */
    public static final String PAYTM_CHECKSUM = "api/Paytm_v1/generateChecksum.php";
    /**
     * Unlike PAYTM_CHECKSUM, this path and the two page paths below lack the api/ prefix and sit
     * directly under the base URL.
     */
    public static final String SHOP_PAYTM_CHECKSUM = "payments/Paytm_v1/generateChecksum.php";
    /** PayPal payment pages (query amount, order_id, user_id), opened in a web view. */
    public static final String PAYPAL_PAGE = "api_v2/paypalAndroid1.0.php";
    public static final String PAYPAL_PAGE_V3 = "app_v3/public/api/paypalAndroid.php";

    // shop
    public static final String PRODUCTS = "api/shop/products";
    /**
     * CART is read with GET; every change goes as a POST to one of the sub-paths below.
     */
    public static final String CART = "api/cart";
    public static final String CART_ADD = "api/cart/add";
    public static final String CART_REMOVE = "api/cart/remove";
    public static final String CART_CLEAR = "api/cart/clear";
    public static final String CART_COUPON = "api/cart/coupon";
    public static final String ORDERS = "api/orders";

    // content
    public static final String FAQS = "api/faqs";
    /** The answer page of a FAQ question. */
    public static final String FAQ_ANSWER = "faq/{id}";
    /**
     * Deleting and clearing notifications are posted to their own paths rather than sent as DELETE
     * on this one.
     */
    public static final String NOTIFICATIONS = "api/notifications";
    public static final String NOTIFICATIONS_DELETE = "api/notifications/delete";
    public static final String NOTIFICATIONS_CLEAR = "api/notifications/clear";
    public static final String VIDEOS = "api/videos";
    public static final String PLAYLIST = "api/playlist";
    public static final String PLAYLIST_ADD = "api/playlist/add";
    public static final String PLAYLIST_REMOVE = "api/playlist/remove";
    /**
     * ARTICLES and TELDETRA_ARTICLES both answer GetArticleModel.GetArticleRes in TeldetraApi.
     */
    public static final String ARTICLES = "api/articles";
}
