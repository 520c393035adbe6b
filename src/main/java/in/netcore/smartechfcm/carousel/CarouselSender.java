/*
 * Turns a NotificationPayload into a carousel on the shared Carousel instance. Each method resets
 * the instance, applies icons, colour and texts, adds one item per entry of the payload's extras
 * array, and then builds the carousel. The two methods run the same steps and differ only in local
 * variable names.
 */
package in.netcore.smartechfcm.carousel;

import android.content.Context;

import in.netcore.smartechfcm.NetcoreSDK;
import in.netcore.smartechfcm.e.NotificationPayload;
import in.netcore.smartechfcm.h.SdkUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarouselSender {
    public static void showCarousel(Context context, String channelId, NotificationPayload pushPayload) {
        // clear() comes before the setters because it nulls any icons and texts it finds set.
        Carousel carouselBuilder = Carousel.getInstance(context)
                .clear()
                .setSmallIcon(SdkUtils.getSmallNotificationIcon(context))
                .setLargeIcon(SdkUtils.getLargeNotificationIcon(context))
                .setPriority(NetcoreSDK.getPushIconColor(context));
        carouselBuilder
                .setNotificationTitle(pushPayload.getTitle())
                .setPayload(pushPayload)
                .setNotificationText(pushPayload.getMessage())
                .setCarouselTitle(pushPayload.getTitle())
                .setCarouselContent(pushPayload.getMessage())
                .setSoundUri(pushPayload.getIconUri())
                .setClickData(pushPayload.getSound(), pushPayload.getDeepLink(), channelId);


        JSONArray CarouselArray = pushPayload.getExtras();
        try {
            // A null extras array or a malformed entry throws inside the try; the loop stops there
            // and keeps the items already added.
            for (int i = 0; i < CarouselArray.length(); i++) {

                JSONObject carouselObject = CarouselArray.getJSONObject(i);
                // optString returns an empty string for a missing key, so an entry without imgUrl
                // counts as an item with no image.
                String carouselImage = carouselObject.optString("imgUrl");
                String itemTitle = carouselObject.optString("imgTitle");
                String itemContent = carouselObject.optString("imgMsg");
                String deepLink = carouselObject.optString("imgDeeplink");

                // An item without its own deeplink falls back to the same link used for a body
                // tap.
                if (deepLink.equals("")) {
                    deepLink = pushPayload.getSound();
                }

                // The item id is its array position as text, for example "0" or "1".
                CarouselItem carouselItem = new CarouselItem(String.valueOf(i),
                        itemTitle,
                        itemContent,
                        carouselImage, deepLink);
                carouselItem.setType("IMAGE");

                carouselBuilder.addItem(carouselItem);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The action link becomes the pushId that is reported when any part of the carousel is
        // tapped.
        carouselBuilder.buildCarousel(pushPayload.getActionLink());

    }


    /**
     * Runs the same steps as showCarousel above.
     */
    public static void showCarouselDirect(Context context, String channelId, NotificationPayload pushPayload) {
        Carousel carousel = Carousel.getInstance(context)
                .clear()
                .setSmallIcon(SdkUtils.getSmallNotificationIcon(context))
                .setLargeIcon(SdkUtils.getLargeNotificationIcon(context))
                .setPriority(NetcoreSDK.getPushIconColor(context));
        carousel
                .setNotificationTitle(pushPayload.getTitle())
                .setPayload(pushPayload)
                .setNotificationText(pushPayload.getMessage())
                .setCarouselTitle(pushPayload.getTitle())
                .setCarouselContent(pushPayload.getMessage())
                .setSoundUri(pushPayload.getIconUri())
                .setClickData(pushPayload.getSound(), pushPayload.getDeepLink(), channelId);


        JSONArray CarouselArray = pushPayload.getExtras();
        try {
            for (int index = 0; index < CarouselArray.length(); index++) {

                JSONObject carouselObject = CarouselArray.getJSONObject(index);
                String carouselImage = carouselObject.optString("imgUrl");
                String itemTitle = carouselObject.optString("imgTitle");
                String itemContent = carouselObject.optString("imgMsg");
                String deepLink = carouselObject.optString("imgDeeplink");

                if (deepLink.equals("")) {
                    deepLink = pushPayload.getSound();
                }

                CarouselItem carouselItem = new CarouselItem(String.valueOf(index),
                        itemTitle,
                        itemContent,
                        carouselImage, deepLink);
                carouselItem.setType("IMAGE");

                carousel.addItem(carouselItem);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        carousel.buildCarousel(pushPayload.getActionLink());

    }
}
