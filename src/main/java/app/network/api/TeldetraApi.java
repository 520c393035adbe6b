/*
 * Declares the back-end calls as a Retrofit service interface. On each abstract method, the
 * annotation gives the HTTP verb and a Paths constant, and the parameters become a JSON body,
 * multipart text parts, a path id or a query value. Because every result is Response<T>, a non-2xx
 * status arrives through onNext with a null body and the error in errorBody, while network or
 * body-conversion failures reach onError. Each Observable is cold, so every subscription sends a
 * new request, on the subscribing thread unless the caller adds a scheduler. The default methods
 * add no logic and return the named call's Observable unchanged.
 */
package app.network.api;

import com.galrara.api_model.AddToCartModel;
import com.galrara.api_model.AddToPlaylistModel;
import com.galrara.api_model.AllAstroloerModel;
import com.galrara.api_model.ApplyCouponModel;
import com.galrara.api_model.ApplyPromoModel;
import com.galrara.api_model.AskQueryModel;
import com.galrara.api_model.AskReportModel;
import com.galrara.api_model.BaseRes;
import com.galrara.api_model.CallHistoryDetailModel;
import com.galrara.api_model.CallHistoryModel;
import com.galrara.api_model.CallNowModel;
import com.galrara.api_model.CategoryModel;
import com.galrara.api_model.ChangePasswordModel;
import com.galrara.api_model.ChatDetailsModel;
import com.galrara.api_model.CountryCodeModel;
import com.galrara.api_model.EndChatModel;
import com.galrara.api_model.FAQModel;
import com.galrara.api_model.FilterScreenModel;
import com.galrara.api_model.FollowModel;
import com.galrara.api_model.ForgotPasswordModel;
import com.galrara.api_model.GetArticleModel;
import com.galrara.api_model.GetAstroAllRatingsModel;
import com.galrara.api_model.HomeScreenModel;
import com.galrara.api_model.InsertPendingTransactionModel;
import com.galrara.api_model.LoginModel;
import com.galrara.api_model.MyCartModel;
import com.galrara.api_model.MyFavouriteModel;
import com.galrara.api_model.MyOrderModel;
import com.galrara.api_model.MyQueryDetailsModel;
import com.galrara.api_model.MyQueryModel;
import com.galrara.api_model.MyReportsModel;
import com.galrara.api_model.NotifyMeModel;
import com.galrara.api_model.PlaceOrderModel;
import com.galrara.api_model.PlayListModel;
import com.galrara.api_model.RatingtoTeldetraForChatModel;
import com.galrara.api_model.RatingtoTeldetraForReportModel;
import com.galrara.api_model.RattingToTeldetraModel;
import com.galrara.api_model.RechargeModel;
import com.galrara.api_model.RechargeOptionModel;
import com.galrara.api_model.RechargeThroughPaypalModel;
import com.galrara.api_model.RemoveFromCartModel;
import com.galrara.api_model.ReportDetailModel;
import com.galrara.api_model.ReportTypesModel;
import com.galrara.api_model.ResetPasswordModel;
import com.galrara.api_model.SendMessageModel;
import com.galrara.api_model.ShoppingScreenModel;
import com.galrara.api_model.SignUpModel;
import com.galrara.api_model.TeldetraDetailModel;
import com.galrara.api_model.TodayPredictionModel;
import com.galrara.api_model.TransactionModel;
import com.galrara.api_model.UserNoticationListModel;
import com.galrara.api_model.UserProfileModel;
import com.galrara.api_model.VerifiedTeldetra;
import com.galrara.api_model.VerifyCheckSumModel;
import com.galrara.api_model.VideoListModel;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's REST back end. Every call answers the whole retrofit2.Response, so callers read the
 * HTTP code (401 = signed out, 203 = social account not registered, 403 = call refused) as well
 * as the body. Request bodies go as JSON. The paths are in Paths; the user's token goes in the
 * Authorization header, which the OkHttp client adds.
 *
 * Several screens call the same endpoint under other names, or under the short names left by
 * the shrinker (a, X, G, S, o0, v, l0, d0, M, h, C); those are default methods that delegate to
 * the named one.
 */
public interface TeldetraApi {

    // sign-in and account

    @POST(Paths.LOGIN)
    Observable<Response<LoginModel.LoginRes>> login(@Body LoginModel.LoginReq req);

    /** HTTP 203 when no account has that e-mail. */
    @POST(Paths.SOCIAL_LOGIN)
    Observable<Response<LoginModel.LoginRes>> socialLogin(@Body LoginModel.SocialLoginReq req);

    @POST(Paths.GUEST_LOGIN)
    Observable<Response<LoginModel.LoginRes>> guestLogin();

    /**
     * Sent as multipart form data, with one text part per field under the quoted name. The caller
     * wraps each value in a RequestBody, and since all eleven arguments share one type, the
     * compiler cannot catch a swapped order.
     */
    @Multipart
    @POST(Paths.SIGN_UP)
    Observable<Response<SignUpModel.SignupRes>> signUp(@Part("email") RequestBody email,
                                                       @Part("password") RequestBody password,
                                                       @Part("c_password") RequestBody cPassword,
                                                       @Part("first_name") RequestBody firstName,
                                                       @Part("last_name") RequestBody lastName,
                                                       @Part("gender") RequestBody gender,
                                                       @Part("mobile") RequestBody mobile,
                                                       @Part("device_type") RequestBody deviceType,
                                                       @Part("device_token") RequestBody deviceToken,
                                                       @Part("refer_code") RequestBody referCode,
                                                       @Part("country_code") RequestBody countryCode);

    /**
     * The password calls send their request object as the JSON body through the Gson converter set
     * up in ApiClient.
     */
    @POST(Paths.FORGOT_PASSWORD)
    Observable<Response<ForgotPasswordModel.ForgotPasswordRes>> forgotPassword(@Body ForgotPasswordModel.ForgotPasswordReq req);

    @POST(Paths.RESET_PASSWORD)
    Observable<Response<ResetPasswordModel.ResetPasswordRes>> resetPassword(@Body ResetPasswordModel.ResetPasswordReq req);

    @POST(Paths.CHANGE_PASSWORD)
    Observable<Response<ChangePasswordModel.ChangePasswordRes>> changePassword(@Body ChangePasswordModel.ChangePasswordReq req);

    @GET(Paths.COUNTRY_CODES)
    Observable<Response<CountryCodeModel.CountryCodeRes>> getCountryCodes();

    /**
     * A GET reads the profile at the same path that updateProfile posts to as multipart.
     */
    @GET(Paths.PROFILE)
    Observable<Response<UserProfileModel.UserProfileRes>> fetchProfile();

    /**
     * The parts are named after what ProfileFragment puts in them, in its argument order.
     */
    @Multipart
    @POST(Paths.PROFILE)
    Observable<Response<UserProfileModel.UpdateProfileRes>> updateProfile(@Part("first_name") RequestBody firstName,
                                                                          @Part("last_name") RequestBody lastName,
                                                                          @Part("gender") RequestBody gender,
                                                                          @Part("birth_place") RequestBody birthPlace,
                                                                          @Part("birth_date") RequestBody birthDate,
                                                                          @Part("birth_time") RequestBody birthTime,
                                                                          @Part("occupation") RequestBody occupation,
                                                                          @Part("email") RequestBody email,
                                                                          @Part("mobile") RequestBody mobile,
                                                                          @Part("lat") RequestBody lat,
                                                                          @Part("lng") RequestBody lng,
                                                                          @Part("marital_status") RequestBody maritalStatus);

    /** As updateProfile, with the photo as the part "profile_img". */
    @Multipart
    @POST(Paths.PROFILE_PHOTO)
    Observable<Response<UserProfileModel.UpdateProfileRes>> updateProfileWithPhoto(@Part("first_name") RequestBody firstName,
                                                                                   @Part("last_name") RequestBody lastName,
                                                                                   @Part("gender") RequestBody gender,
                                                                                   @Part MultipartBody.Part profileImg,
                                                                                   @Part("birth_place") RequestBody birthPlace,
                                                                                   @Part("birth_date") RequestBody birthDate,
                                                                                   @Part("birth_time") RequestBody birthTime,
                                                                                   @Part("occupation") RequestBody occupation,
                                                                                   @Part("email") RequestBody email,
                                                                                   @Part("mobile") RequestBody mobile,
                                                                                   @Part("lat") RequestBody lat,
                                                                                   @Part("lng") RequestBody lng,
                                                                                   @Part("marital_status") RequestBody maritalStatus);

    // home

    /** encodedLocation is sent as given, so the caller URL-encodes it. */
    @GET(Paths.HOME)
    Observable<Response<HomeScreenModel.HomeScreenRes>> getHomeScreen(@Query(value = Paths.HOME_LOCATION, encoded = true) String encodedLocation);

    /**
     * Uses POST with a JSON body rather than GET with query values, though it only answers data.
     */
    @POST(Paths.TODAY_PREDICTION)
    Observable<Response<TodayPredictionModel.TodayPredictionRes>> getTodayPrediction(@Body TodayPredictionModel.TodayPredictionReq req);

    /**
     * Categories and the filter screen are plain GETs with no parameters.
     */
    @GET(Paths.CATEGORIES)
    Observable<Response<CategoryModel.CategoryRes>> getCategories();

    @GET(Paths.FILTER)
    Observable<Response<FilterScreenModel.FilterScreenRes>> getFilterScreen();

    /**
     * Same request as getFilterScreen; getFilterOptions below is a second alias.
     */
    default Observable<Response<FilterScreenModel.FilterScreenRes>> getFilterScreenData() {
        return getFilterScreen();
    }

    /**
     * Third name for the same GET on FILTER.
     */
    default Observable<Response<FilterScreenModel.FilterScreenRes>> getFilterOptions() {
        return getFilterScreen();
    }

    // teldetras

    @POST(Paths.TELDETRA_LIST)
    Observable<Response<AllAstroloerModel.AllTeldetraRes>> getAllAstrologers(@Body AllAstroloerModel.AllTeldetraReq req);

    /**
     * Search shares its response type with getAllAstrologers, so one list handler can take either
     * result.
     */
    @POST(Paths.TELDETRA_SEARCH)
    Observable<Response<AllAstroloerModel.AllTeldetraRes>> findTeldetra(@Body AllAstroloerModel.FindTeldetraReq req);

    /**
     * findAllTeldetra and findAstrologers both forward the request object to findTeldetra
     * unchanged.
     */
    default Observable<Response<AllAstroloerModel.AllTeldetraRes>> findAllTeldetra(AllAstroloerModel.FindTeldetraReq req) {
        return findTeldetra(req);
    }

    /**
     * Same forwarding as findAllTeldetra; each of the three names sends one request per
     * subscription.
     */
    default Observable<Response<AllAstroloerModel.AllTeldetraRes>> findAstrologers(AllAstroloerModel.FindTeldetraReq req) {
        return findTeldetra(req);
    }

    /**
     * Unlike the list and search calls, this is a GET with no request body.
     */
    @GET(Paths.TELDETRA_VERIFIED)
    Observable<Response<VerifiedTeldetra.ObroDex>> getVerifiedAstrologers();

    /**
     * teldetraId fills the {id} segment, so an id of 7 requests api/teldetra/7 under the base URL.
     */
    @GET(Paths.TELDETRA_DETAIL)
    Observable<Response<TeldetraDetailModel.TeldetraDetailRes>> getTeldetraDetail(@Path(Paths.ID) int teldetraId);

    /**
     * Same {id} substitution as getTeldetraDetail, so 7 gives api/teldetra/7/ratings.
     */
    @GET(Paths.TELDETRA_RATINGS)
    Observable<Response<GetAstroAllRatingsModel.GetAstroAllRatingsRes>> getAstroAllRatings(@Path(Paths.ID) int teldetraId);

    /** The articles of one teldetra. */
    @GET(Paths.TELDETRA_ARTICLES)
    Observable<Response<GetArticleModel.GetArticleRes>> getTeldetraArticles(@Path(Paths.ID) int teldetraId);

    /**
     * Forwards the id unchanged to getTeldetraArticles.
     */
    default Observable<Response<GetArticleModel.GetArticleRes>> X(int teldetraId) {
        return getTeldetraArticles(teldetraId);
    }

    /**
     * follow and unfollow take the same FollowReq type and both answer BaseRes; only the path
     * differs.
     */
    @POST(Paths.FOLLOW)
    Observable<Response<BaseRes>> follow(@Body FollowModel.FollowReq req);

    /**
     * Unfollowing uses POST with the same body type, not DELETE.
     */
    @POST(Paths.UNFOLLOW)
    Observable<Response<BaseRes>> unfollow(@Body FollowModel.FollowReq req);

    /**
     * Takes no parameters, so which favourites come back rests on the Authorization header that
     * the client adds.
     */
    @GET(Paths.FAVOURITES)
    Observable<Response<MyFavouriteModel.MyFavouriteRes>> getMyFavourites();

    /**
     * Notify-me has its own request and response types, unlike follow, which answers BaseRes.
     */
    @POST(Paths.NOTIFY_ME)
    Observable<Response<NotifyMeModel.NotifyMeRes>> notifyMe(@Body NotifyMeModel.NotifyMeReq req);

    // calls

    @POST(Paths.CALL_VERIFY)
    Observable<Response<CallNowModel.VerifyCallNowRes>> verifyCallNow(@Body CallNowModel.VerifyCallNowReq req);

    /** HTTP 403 when the call cannot be placed now. */
    @POST(Paths.CALL)
    Observable<Response<CallNowModel.CallNowRes>> callNow(@Body CallNowModel.CallNowReq req);

    /**
     * Lists calls; a single call is then read with callHistoryDetail and removed with deleteCall,
     * both on CALL_HISTORY_ITEM.
     */
    @GET(Paths.CALL_HISTORY)
    Observable<Response<CallHistoryModel.CallHistoryRes>> getCallHistory();

    /**
     * callId fills {id}, so a callId of 12 reads api/call/history/12.
     */
    @GET(Paths.CALL_HISTORY_ITEM)
    Observable<Response<CallHistoryDetailModel.CallHistoryDetailRes>> callHistoryDetail(@Path(Paths.ID) int callId);

    /**
     * DELETE on the same path as callHistoryDetail, so one id addresses both reading and removing
     * a call.
     */
    @DELETE(Paths.CALL_HISTORY_ITEM)
    Observable<Response<BaseRes>> deleteCall(@Path(Paths.ID) int callId);

    /**
     * rateTeldetra is overloaded: this version rates a call, and the report-rating version further
     * down is chosen by its different request type.
     */
    @POST(Paths.CALL_RATE)
    Observable<Response<RattingToTeldetraModel.RattingToTeldetraRes>> rateTeldetra(@Body RattingToTeldetraModel.RattingToTeldetraReq req);

    /**
     * Passing a RattingToTeldetraReq selects the call-rating overload, not the report one.
     */
    default Observable<Response<RattingToTeldetraModel.RattingToTeldetraRes>> rattingToTeldetra(RattingToTeldetraModel.RattingToTeldetraReq req) {
        return rateTeldetra(req);
    }

    // chat queries

    @POST(Paths.QUERY_VERIFY)
    Observable<Response<AskQueryModel.VerifyAskQueryRes>> verifyAskQuery(@Body AskQueryModel.VerifyAskQueryReq req);

    /**
     * POST on QUERY creates a query; getMyQueries below is a GET on the same path.
     */
    @POST(Paths.QUERY)
    Observable<Response<AskQueryModel.AskQueryRes>> askQuery(@Body AskQueryModel.AskQueryReq req);

    @GET(Paths.QUERY)
    Observable<Response<MyQueryModel.MyQueryRes>> getMyQueries();

    /**
     * queryId fills {id}, as in the other per-item calls.
     */
    @GET(Paths.QUERY_ITEM)
    Observable<Response<MyQueryDetailsModel.MyQueryDetailsRes>> getMyQueryDetails(@Path(Paths.ID) int queryId);

    /**
     * Deletes one query by id, at the same path that getMyQueryDetails reads.
     */
    @DELETE(Paths.QUERY_ITEM)
    Observable<Response<BaseRes>> deleteUserQuery(@Path(Paths.ID) int queryId);

    /**
     * Chat details are fetched with POST and a JSON body, not by an id in the path as queries and
     * reports are.
     */
    @POST(Paths.CHAT_DETAILS)
    Observable<Response<ChatDetailsModel.ChatDetailsRes>> getChatDetails(@Body ChatDetailsModel.ChatDetailsReq req);

    /**
     * Each message is its own POST, and the interface has no streaming call, so new messages are
     * read only through further requests such as getChatDetails.
     */
    @POST(Paths.CHAT_SEND)
    Observable<Response<SendMessageModel.SendMessageRes>> sendMessage(@Body SendMessageModel.SendMessageReq req);

    @POST(Paths.CHAT_END)
    Observable<Response<EndChatModel.EndChatRes>> endChat(@Body EndChatModel.EndChatReq req);

    /**
     * The chat rating has its own request and response types, separate from both rateTeldetra
     * overloads.
     */
    @POST(Paths.CHAT_RATE)
    Observable<Response<RatingtoTeldetraForChatModel.RattingToAstrologeForChatrRes>> rateTeldetraForChat(@Body RatingtoTeldetraForChatModel.RattingToAstrologeForChatrReq req);

    // reports

    @POST(Paths.REPORT_TYPES)
    Observable<Response<ReportTypesModel.ReportTypeRes>> getReportTypes(@Body ReportTypesModel.ReportTypeReq req);

    /**
     * Same verb split as QUERY: POST creates a report and the GET below lists them.
     */
    @POST(Paths.REPORT)
    Observable<Response<AskReportModel.AskReportRes>> askReport(@Body AskReportModel.AskReportReq req);

    @GET(Paths.REPORT)
    Observable<Response<MyReportsModel.MyReportRes>> getMyReports();

    /**
     * reportId fills {id} in api/report/{id}.
     */
    @GET(Paths.REPORT_ITEM)
    Observable<Response<ReportDetailModel.ReportDetailRes>> getReportDetail(@Path(Paths.ID) int reportId);

    /**
     * DELETE on the path that getReportDetail reads with GET.
     */
    @DELETE(Paths.REPORT_ITEM)
    Observable<Response<BaseRes>> deleteReport(@Path(Paths.ID) int reportId);

    /**
     * Overload of rateTeldetra for reports; Java picks it only for a
     * RattingToAstrologeForReportReq argument.
     */
    @POST(Paths.REPORT_RATE)
    Observable<Response<RatingtoTeldetraForReportModel.RattingToAstrologeForReportRes>> rateTeldetra(@Body RatingtoTeldetraForReportModel.RattingToAstrologeForReportReq req);

    // wallet

    @GET(Paths.WALLET_OPTIONS)
    Observable<Response<RechargeOptionModel.RechargeOptionRes>> getRechargeOptions();

    /**
     * Forwards to getRechargeOptions with nothing added.
     */
    default Observable<Response<RechargeOptionModel.RechargeOptionRes>> h() {
        return getRechargeOptions();
    }

    /**
     * Posted as JSON through the Gson converter; this call and both of its aliases answer
     * RechargeRes.
     */
    @POST(Paths.WALLET_RECHARGE)
    Observable<Response<RechargeModel.RechargeRes>> rechargeWallet(@Body RechargeModel.RechargeReq req);

    /**
     * recharge and l0 both hand the request unchanged to rechargeWallet, so all three send
     * identical requests.
     */
    default Observable<Response<RechargeModel.RechargeRes>> recharge(RechargeModel.RechargeReq req) {
        return rechargeWallet(req);
    }

    default Observable<Response<RechargeModel.RechargeRes>> l0(RechargeModel.RechargeReq req) {
        return rechargeWallet(req);
    }

    @POST(Paths.WALLET_PAYPAL)
    Observable<Response<RechargeThroughPaypalModel.RechargeThroughPaypalRes>> rechargeThroughPaypal(@Body RechargeThroughPaypalModel.RechargeThroughPaypalReq req);

    /**
     * Wallet promo codes are posted here, while shop coupons go to applyCoupon on a cart path
     * instead.
     */
    @POST(Paths.WALLET_PROMO)
    Observable<Response<ApplyPromoModel.ApplyPromoRes>> applyPromo(@Body ApplyPromoModel.ApplyPromoReq req);

    /**
     * Forwards the promo request unchanged to applyPromo.
     */
    default Observable<Response<ApplyPromoModel.ApplyPromoRes>> M(ApplyPromoModel.ApplyPromoReq req) {
        return applyPromo(req);
    }

    /** The wallet balance and its transactions. */
    @POST(Paths.WALLET_TRANSACTIONS)
    Observable<Response<TransactionModel.TransactionRes>> getTransactions(@Body TransactionModel.TransactionReq req);

    /**
     * Sends the same POST to WALLET_TRANSACTIONS as getTransactions, with the same request object;
     * C below does likewise.
     */
    default Observable<Response<TransactionModel.TransactionRes>> createTransaction(TransactionModel.TransactionReq req) {
        return getTransactions(req);
    }

    /**
     * Forwards unchanged to getTransactions.
     */
    default Observable<Response<TransactionModel.TransactionRes>> C(TransactionModel.TransactionReq req) {
        return getTransactions(req);
    }

    /**
     * Answers only BaseRes, the generic response type also used by follow, the deletes and the
     * cart changes.
     */
    @POST(Paths.WALLET_PENDING)
    Observable<Response<BaseRes>> insertPendingTransaction(@Body InsertPendingTransactionModel.InsertPendingTransactionReq req);

    /**
     * Forwards to insertPendingTransaction unchanged.
     */
    default Observable<Response<BaseRes>> v(InsertPendingTransactionModel.InsertPendingTransactionReq req) {
        return insertPendingTransaction(req);
    }

    @POST(Paths.CHECKSUM)
    Observable<Response<VerifyCheckSumModel.VerifychecksumRes>> verifyChecksum(@Body VerifyCheckSumModel.VerifychecksumReq req);

    /**
     * Forwards the checksum request unchanged to verifyChecksum.
     */
    default Observable<Response<VerifyCheckSumModel.VerifychecksumRes>> d0(VerifyCheckSumModel.VerifychecksumReq req) {
        return verifyChecksum(req);
    }

    // shop

    @GET(Paths.PRODUCTS)
    Observable<Response<ShoppingScreenModel.ProductRes>> getProductList();

    /**
     * Reads the cart with GET; every change is a POST to one of the cart sub-paths.
     */
    @GET(Paths.CART)
    Observable<Response<MyCartModel.GetMyCartRes>> getMyCart();

    /**
     * addToCart and removeFromCart use different request types, but both answer BaseRes.
     */
    @POST(Paths.CART_ADD)
    Observable<Response<BaseRes>> addToCart(@Body AddToCartModel.CartReq req);

    @POST(Paths.CART_REMOVE)
    Observable<Response<BaseRes>> removeFromCart(@Body RemoveFromCartModel.RemoveCartReq req);

    /**
     * A POST with no body, so the request names no cart or item id at all.
     */
    @POST(Paths.CART_CLEAR)
    Observable<Response<BaseRes>> clearCart();

    /**
     * Cart coupons post to CART_COUPON and answer their own model, separate from the wallet's
     * applyPromo.
     */
    @POST(Paths.CART_COUPON)
    Observable<Response<ApplyCouponModel.ApplyCouponRes>> applyCoupon(@Body ApplyCouponModel.ApplyCouponReq req);

    /**
     * POST on ORDERS places an order; getMyOrders is a GET on the same path.
     */
    @POST(Paths.ORDERS)
    Observable<Response<PlaceOrderModel.PlaceOrderRes>> placeOrder(@Body PlaceOrderModel.PlaceOrderReq req);

    @GET(Paths.ORDERS)
    Observable<Response<MyOrderModel.getMyOrderRes>> getMyOrders();

    // content

    @GET(Paths.FAQS)
    Observable<Response<FAQModel.FAQResponse>> getFaqs();

    /**
     * Notifications are read with GET, but deleting and clearing them are POSTs to their own
     * sub-paths.
     */
    @GET(Paths.NOTIFICATIONS)
    Observable<Response<UserNoticationListModel.UserNotificationRes>> fetchNotifications();

    /**
     * Deleting one notification goes as a POST with a JSON body, not as an HTTP DELETE with an id
     * in the path.
     */
    @POST(Paths.NOTIFICATIONS_DELETE)
    Observable<Response<UserNoticationListModel.UserDeleteNotificationRes>> deleteNotification(@Body UserNoticationListModel.UserDeleteNotificationReq req);

    /**
     * An empty-bodied POST, like clearCart.
     */
    @POST(Paths.NOTIFICATIONS_CLEAR)
    Observable<Response<BaseRes>> clearAllNotifications();

    /**
     * Fetches the video list with no parameters; G below forwards here.
     */
    @GET(Paths.VIDEOS)
    Observable<Response<VideoListModel.VideoListRes>> getAllVideos();

    default Observable<Response<VideoListModel.VideoListRes>> G() {
        return getAllVideos();
    }

    @GET(Paths.PLAYLIST)
    Observable<Response<PlayListModel.PlaylistRes>> getPlaylists();

    /**
     * Forwards to getPlaylists.
     */
    default Observable<Response<PlayListModel.PlaylistRes>> o0() {
        return getPlaylists();
    }

    @POST(Paths.PLAYLIST_ADD)
    Observable<Response<AddToPlaylistModel.AddToPlaylistRes>> addToPlaylist(@Body AddToPlaylistModel.AddToPlaylistReq req);

    /**
     * Forwards the request unchanged to addToPlaylist.
     */
    default Observable<Response<AddToPlaylistModel.AddToPlaylistRes>> S(AddToPlaylistModel.AddToPlaylistReq req) {
        return addToPlaylist(req);
    }

    /**
     * Takes and answers the same types as addToPlaylist, so only the path decides whether the item
     * is added or removed.
     */
    @POST(Paths.PLAYLIST_REMOVE)
    Observable<Response<AddToPlaylistModel.AddToPlaylistRes>> removeFromPlaylist(@Body AddToPlaylistModel.AddToPlaylistReq req);

    /** All articles. */
    @GET(Paths.ARTICLES)
    Observable<Response<GetArticleModel.GetArticleRes>> getAllArticles();

    /**
     * Forwards to getAllArticles; X does the same for a single teldetra's articles.
     */
    default Observable<Response<GetArticleModel.GetArticleRes>> a() {
        return getAllArticles();
    }
}
