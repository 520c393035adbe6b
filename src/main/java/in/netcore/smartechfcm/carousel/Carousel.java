/*
 * Builds an expanded Android notification that shows a list of image items one at a time, with
 * left and right arrows to page through them. A caller resets the shared instance with clear(),
 * sets texts and icons through chained setters, adds items, and then calls buildCarousel. If any
 * item has an image URL, CarouselLoader fetches the images first; setUpCarousel then either posts
 * a plain notification (fewer than two items with a file on disk) or renders the carousel. Each
 * tap broadcasts an action code and a parcelled CarouselState to CarouselEventReceiver, and
 * handleAction restores fields from that state before paging or opening a deeplink. The icons,
 * current index and colour are static, so every instance shares them.
 */
package in.netcore.smartechfcm.carousel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.helpers.UiStringHelper;

import in.netcore.smartechfcm.NetcoreSDK;
import com.galrara.R;
import in.netcore.smartechfcm.a.NotificationInfo;
import in.netcore.smartechfcm.e.NotificationPayload;
import in.netcore.smartechfcm.pushnotification.NotificationPayloadParser;
import in.netcore.smartechfcm.pushnotification.NotificationRenderer;
import in.netcore.smartechfcm.h.SdkUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class Carousel {

    /**
     * Lazily created singleton. Only the first getInstance call uses its context argument; later
     * calls return this object unchanged.
     */
    public static Carousel instance = null;
    /**
     * -1 means the id is not set. applyDefaultIcons replaces any negative value with an app icon
     * resource id before the notification is built.
     */
    public static int smallIconResId = -1;
    public static Bitmap smallIcon;
    public static Bitmap largeIcon;
    /**
     * If unset, applyDefaultIcons falls back to defaultIcon; saveIcons writes it to disk when it
     * is non-null.
     */
    public static Bitmap placeHolderIcon;
    /**
     * The app icon, decoded once in getInstance. It fills largeIcon and placeHolderIcon when they
     * are unset.
     */
    public static Bitmap defaultIcon;
    /**
     * Snapshot that is parcelled into every click intent. renderNotification and restoreState
     * compare its notificationId to decide whether to update it, rebuild it or reload from it.
     */
    public CarouselState state;
    public Context context;
    public RemoteViews contentView;
    public NotificationCompat.Builder notificationBuilder;
    public String pushId;
    public String defaultDeeplink;
    public ArrayList<CarouselItem> items;
    /**
     * A fixed id, so each render replaces the notification posted before it, and clearNotification
     * cancels it by this id.
     */
    public int notificationId = 4555;
    /**
     * Position in items of the item on display. It is static, so it persists between handleAction
     * calls on the singleton.
     */
    public static int currentIndex;
    public String smallIconPath;
    public String largeIconPath;
    public String placeHolderIconPath;
    public int priority;
    public static int color;
    public Uri contentUri;
    public String customPayload;
    public String channelId;
    /**
     * Set to false when no item has an image URL, which hides the side image views in
     * updateVisibility. clearNotification sets it back to true.
     */
    public boolean hasImages = true;

    /**
     * Decoded from disk by buildBitmap for the item on display and for the one paired after it.
     */
    public Bitmap currentImage, nextImage;
    public String currentTitle, currentDescription, currentDeeplink;
    public String nextTitle, nextDescription, nextDeeplink;

    public CarouselItem currentItem, nextItem;

    public NotificationPayload pushPayload;
    public String notificationTitle, notificationText, carouselTitle, carouselContent;

    public Carousel(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the outer check avoids taking the lock on every call, and the inner
     * check stops two threads that both passed the outer one from each creating an instance.
     */
    public static Carousel getInstance(Context context) {
        if (instance == null) {

            synchronized (Carousel.class) {

                if (instance == null) {
                    instance = new Carousel(context);
                    // Runs only when the instance is created. If the decode leaves this null,
                    // applyDefaultIcons decodes the app icon again later.
                    defaultIcon = ImageUtils.toBitmap(context.getResources().getDrawable(SdkUtils.getAppIcon(context)));

                }
            }
        }

        return instance;
    }

    /**
     * CarouselLoader calls this when it finishes, and setup continues by trimming the items and
     * showing the notification.
     */
    public static void finishLoading(Carousel carousel) {
        carousel.setUpCarousel();
    }
    /*=============================start setters -> Carousel====================================*/

    /**
     * To set notification title
     *
     * @return returns Carousel
     */
    public Carousel setNotificationTitle(String title) {
        // A null argument keeps the previous value and only logs an error; the other text setters
        // below follow the same rule.
        if (title != null) {
            this.notificationTitle = title;
        } else {
            Log.e("Carousel", "Null parameter");
        }
        return this;
    }

    /**
     * To set notification text
     *
     * @return returns Carousel
     */
    public Carousel setNotificationText(String text) {
        if (text != null) {
            this.notificationText = text;
        } else {
            Log.e("Carousel", "Null parameter");
        }
        return this;
    }

    /**
     * To set notification pushPayload
     *
     * @return returns Carousel
     */
    public Carousel setPayload(NotificationPayload pushPayload) {
        this.pushPayload = pushPayload;
        return this;
    }

    /**
     * To set carousel title
     *
     * @return returns Carousel
     */
    public Carousel setCarouselTitle(String carouselTitle) {
        if (carouselTitle != null) {
            this.carouselTitle = carouselTitle;
        } else {
            Log.e("Carousel", "Null parameter");
        }
        return this;
    }

    /**
     * To set carousel content
     *
     * @return returns Carousel
     */
    public Carousel setCarouselContent(String carouselContent) {
        if (carouselContent != null) {
            this.carouselContent = carouselContent;
        } else {
            Log.e("Carousel", "Null parameter");
        }
        return this;
    }

    /**
     * To set the priority of the notification
     */
    public Carousel setPriority(int priority) {
        try {
            this.priority = priority;
        } catch (Exception ex) {
            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
        }
        return this;
    }

    /**
     * To set notification large icon bitmap
     *
     * @return returns Carousel
     */
    public Carousel setLargeIcon(Bitmap largeIcon) {
        try {
            // Writes the static field, so the change is seen by every instance, not only the one
            // returned.
            Carousel.largeIcon = largeIcon;
        } catch (Exception ex) {
            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
        }
        return this;
    }

    /**
     * To set the notification icon resource Id
     */
    public Carousel setSmallIcon(int smallIcon) {
        try {
            // If decoding fails the bitmap becomes null, but the resource id below is still stored
            // when it is non-zero, so the notification can still get a small icon.
            Carousel.smallIcon = SdkUtils.decodeBitmapResource(context, smallIcon);
        } catch (Exception ex) {
            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
            Carousel.smallIcon = null;
        }

        // Zero is never a valid resource id, so it leaves the earlier id or the -1 marker in
        // place.
        if (smallIcon != 0) {
            Carousel.smallIconResId = smallIcon;
        }

        return this;
    }

    /**
     * To set the notification sound uri
     */
    public Carousel setSoundUri(Uri contentUri) {
        this.contentUri = contentUri;
        return this;
    }


    /*===============================end setters -> Carousel======================================*/

    public void setClickData(String intentClickCommand, String customPayload, String channelId) {
        // defaultDeeplink is opened by a tap on the notification body (action 53).
        // addPayloadExtras attaches customPayload to every activity intent launched from a tap.
        this.defaultDeeplink = intentClickCommand;
        this.customPayload = customPayload;
        this.channelId = channelId;
    }

    /**
     * Finally, this method starts image downloading process,
     * and the one after that sets up the carousel
     *
     * @param pushId id reported with the notification open event
     */
    public void buildCarousel(String pushId) {

        // Reported through NetcoreSDK.openNotificationEvent whenever a tap opens the body or an
        // item.
        this.pushId = pushId;

        // With a null or empty item list, nothing is built and no notification appears.
        if (items != null && items.size() > 0) {

            int imagesToLoad = 0;

            boolean isImageAvailable = false;
            // Counts the items that have an image URL. For example, three items, one with an empty
            // URL, give imagesToLoad = 2, and that count is passed to CarouselLoader.
            for (CarouselItem item : items) {
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    imagesToLoad++;
                    isImageAvailable = true;
                }
            }

            if (isImageAvailable) {

                CarouselLoader carouselLoader = new CarouselLoader(context, items, imagesToLoad, new CarouselLoader.OnCarouselFinishedListener() {
                    @Override
                    public void onFinished() {
                        // Carousel.this is the instance that started the load; it may differ from
                        // the static singleton.
                        finishLoading(Carousel.this);
                    }
                });
                carouselLoader.start();
            } else {
                // No image to fetch, so the loader is skipped and setup runs at once; hasImages =
                // false later hides the side image views.
                hasImages = false;
                setUpCarousel();
            }
        }
    }

    /**
     * Drops the items whose image could not be loaded; with fewer than two left a plain notification
     * is shown, otherwise the carousel starts at the first item.
     */
    private void setUpCarousel() {

        // Iterator.remove is used because removing inside a for-each loop would throw
        // ConcurrentModificationException. Any item without an image file path is dropped, and
        // when no URLs were given that is every item.
        Iterator<CarouselItem> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            CarouselItem item = itemIterator.next();
            if (item.getImageFilePath() == null) {
                itemIterator.remove();
            }
        }

        int imagesLoaded = items.size();
        // With fewer than two usable items, an ordinary notification is posted instead. For
        // example, three items with two failed downloads leave one item, whose image becomes the
        // large icon.
        if (imagesLoaded < 2) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationInfo.Builder notificationBuilder = new NotificationInfo.Builder()
                    .setTitle(notificationTitle)
                    .setText(notificationText)
                    .setSoundUri(contentUri)
                    .setCategory(channelId);
            if (imagesLoaded > 0) {
                notificationBuilder.setLargeIcon(buildBitmap(items.get(0)));
                // Before createContentIntent reads the payload, the payload's setSound receives
                // the remaining item's deeplink.
                pushPayload.setSound(items.get(0).getDeeplink());

            }
            notificationBuilder.setContentIntent(NotificationPayloadParser.createContentIntent(context, pushPayload));
            new NotificationRenderer(context, notificationBuilder.build()).showNotification(notificationManager);

        } else {
            // At this point at least two items remain, so the carousel opens on item 0 paired with
            // item 1.
            currentIndex = 0;
            if (items != null && items.size() > 0) {
                if (items.size() == 1) {
                    updateItems(items.get(currentIndex), null);
                } else {
                    updateItems(items.get(currentIndex), items.get(currentIndex + 1));
                }
            }
        }
    }

    private void renderNotification() {
        if (items != null && items.size() > 0) {
            // For the same notification id, the existing snapshot is updated in place. Otherwise a
            // new one is made, and createState also saves the icons to disk.
            if (state != null && state.notificationId == notificationId) {
                state.currentIndex = Carousel.currentIndex;
                state.currentItem = currentItem;
                state.nextItem = nextItem;
            } else {
                this.state = createState();
            }
            // The defaults must be filled before views are bound and the builder is set up,
            // because both read the icons and texts directly.
            applyDefaultIcons();
            applyDefaultTexts();

            // A fresh RemoteViews is built on every render, so no setting carries over from the
            // previous page.
            contentView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.layout_landscape_carousel);

            updateVisibility(contentView);
            bindViews(contentView);
            bindClickIntents(contentView);

            notificationBuilder = new NotificationCompat.Builder(context, channelId);

            notificationBuilder.setContentTitle(notificationTitle);
            notificationBuilder.setContentText(notificationText);
            // A negative id has already been replaced in applyDefaultIcons by this point.
            notificationBuilder.setSmallIcon(Carousel.smallIconResId);
            notificationBuilder.setLargeIcon(Carousel.largeIcon);
            notificationBuilder.setColor(priority);
            notificationBuilder.setSound(contentUri);
            notificationBuilder.setPriority(color);

            // The body tap uses request code 53, distinct from the arrow and item codes, so
            // FLAG_UPDATE_CURRENT refreshes only this PendingIntent's extras.
            Intent intent = new Intent(context, CarouselEventReceiver.class);
            Bundle carouselBundle = new Bundle();
            carouselBundle.putInt("carouselItemClicked", 53);
            carouselBundle.putParcelable("in.netcore.smartechfcm.CAROUSEL_SET_UP_KEY", state);
            intent.putExtras(carouselBundle);
            PendingIntent destinationPendingIntent = PendingIntent.getBroadcast(context, 53, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(destinationPendingIntent);

            Notification notification = notificationBuilder.build();
            // bigContentView is the expanded layout; the collapsed notification keeps the
            // builder's title and text.
            notification.bigContentView = contentView;
            // setup is complete. show notification.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting again under the same id replaces the shown notification, which is how each
            // page change updates the carousel in place.
            notificationManager.notify(notificationId, notification);
        } else {
            Log.e("Carousel", "Empty item array or of length less than 2");
        }
    }

    /**
     * An empty notification title becomes the app name. A null carousel title or content becomes
     * an empty string, so bindViews never passes null to SdkUtils.fromHtml.
     */
    private void applyDefaultTexts() {
        if (TextUtils.isEmpty(notificationTitle)) {
            setNotificationTitle(ImageUtils.getAppName(context));
        }

        if (carouselTitle == null) {
            carouselTitle = "";
        }

        if (carouselContent == null) {
            carouselContent = "";
        }
    }

    /**
     * Fills an unset large or placeholder icon from defaultIcon, decoding the app icon first if
     * defaultIcon is still null. The small icon id is then resolved in two steps: ImageUtils' app
     * icon id first, then the manifest's application icon.
     */
    private void applyDefaultIcons() {
        if (defaultIcon != null) {
            if (Carousel.largeIcon == null) {
                Carousel.largeIcon = defaultIcon;
            }

            if (Carousel.placeHolderIcon == null) {
                Carousel.placeHolderIcon = defaultIcon;
            }
        } else {
            Bitmap appIcon = SdkUtils.decodeBitmapResource(context, SdkUtils.getAppIcon(context));
            Carousel.defaultIcon = appIcon;

            if (Carousel.largeIcon == null) {
                Carousel.largeIcon = appIcon;
            }

            if (Carousel.placeHolderIcon == null) {
                Carousel.placeHolderIcon = appIcon;
            }
        }

        if (Carousel.smallIconResId < 0) {
            Carousel.smallIconResId = ImageUtils.getAppIconResId(context);
        }

        // This second check covers the case where getAppIconResId also returned a negative value.
        if (Carousel.smallIconResId < 0) {
            Carousel.smallIconResId = context.getApplicationInfo().icon;
        }
    }

    /**
     * Clears existing notification items and id of carousel
     */
    public Carousel clear() {
        clearNotification();
        return this;
    }

    /**
     * Resets the per-notification fields and cancels the posted notification, but only once an
     * item list exists; before the first addItem it does nothing. largeIconPath and defaultIcon
     * are kept.
     */
    private void clearNotification() {
        if (items != null) {
            items.clear();
            // These are static fields, so the reset applies to state shared by every instance.
            smallIconResId = -1;
            hasImages = true;
            smallIcon = null;
            largeIcon = null;
            placeHolderIcon = null;
            notificationTitle = notificationText = carouselTitle = carouselContent = null;
            smallIconPath = placeHolderIconPath = null;
            state = null;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);
        }
    }

    /*=================================start items -> Carousel====================================*/

    /**
     * Inserts an item to the items array
     */
    public void addItem(CarouselItem carouselItem) {
        // A null item is logged and ignored. The list is created on the first add, and the same
        // item may be added more than once.
        if (carouselItem != null) {
            if (items == null) {
                items = new ArrayList<CarouselItem>();
            }

            items.add(carouselItem);
        } else {
            Log.e("Carousel", "Null carousel can't be added!");
        }
    }

    /**
     * A null argument leaves its matching fields as they were. For example, showNext passes null,
     * so the next* fields keep the values from the last pairing.
     */
    private void updateItems(CarouselItem previousItem, CarouselItem nextItem) {
        // Placeholder items keep both fields non-null for the CarouselState snapshot, even before
        // a real item is assigned.
        if (this.currentItem == null) {
            this.currentItem = new CarouselItem();
        }

        if (this.nextItem == null) {
            this.nextItem = new CarouselItem();
        }

        if (previousItem != null) {
            this.currentItem = previousItem;
            currentTitle = previousItem.getTitle();
            currentDescription = previousItem.getDescription();
            currentImage = buildBitmap(previousItem);
            currentDeeplink = previousItem.getDeeplink();
        }

        if (nextItem != null) {
            this.nextItem = nextItem;
            nextTitle = nextItem.getTitle();
            nextDescription = nextItem.getDescription();
            nextImage = buildBitmap(nextItem);
            nextDeeplink = nextItem.getDeeplink();
        }

        // Every update re-renders and posts the whole notification again.
        renderNotification();
    }

    /**
     * Needs both a file name and a directory path; otherwise it returns null, and bindViews then
     * leaves the layout's image as it is.
     */
    private Bitmap buildBitmap(CarouselItem item) {
        if (item != null && !TextUtils.isEmpty(item.getImageFileName()) && !TextUtils.isEmpty(item.getImageFilePath())) {
            return ImageUtils.loadBitmapFromDisk(item.getImageFilePath(), item.getImageFileName());
        }

        return null;
    }

    private void bindViews(RemoteViews contentView) {

        // When the current image is null, the call is skipped and the layout keeps whatever image
        // it defines.
        if (currentImage != null) {
            contentView.setImageViewBitmap(R.id.ivCarouselImage, currentImage);
        }
        contentView.setImageViewBitmap(R.id.ivCarouselAppIcon, largeIcon);
        contentView.setTextViewText(R.id.tvCarouselTitle, SdkUtils.fromHtml(carouselTitle));
        contentView.setTextViewText(R.id.tvCarouselContent, SdkUtils.fromHtml(carouselContent));
        // Item texts are set as given; only the carousel title and content go through fromHtml.
        contentView.setTextViewText(R.id.tvTitleText, currentTitle);
        contentView.setTextViewText(R.id.tvDescriptionText, currentDescription);
    }

    /**
     * Each target gets its own request code (50 next, 49 previous, 51 current item), so the three
     * PendingIntents stay distinct and each keeps its own extras under FLAG_UPDATE_CURRENT.
     */
    private void bindClickIntents(RemoteViews contentView) {

        PendingIntent nextPendingIntent = createClickIntent(50);
        contentView.setOnClickPendingIntent(R.id.ivArrowRight, nextPendingIntent);

        PendingIntent prevPendingIntent = createClickIntent(49);
        contentView.setOnClickPendingIntent(R.id.ivArrowLeft, prevPendingIntent);


        PendingIntent pendingIntent1 = createClickIntent(51);
        contentView.setOnClickPendingIntent(R.id.llItemLayout, pendingIntent1);

    }

    /**
     * Below two items, the arrows and right-hand item are hidden, and each text view is hidden
     * when its text is empty, so empty rows take no space.
     */
    private void updateVisibility(RemoteViews contentView) {
        if (items.size() < 2) {
            contentView.setViewVisibility(R.id.ivArrowLeft, View.GONE);
            contentView.setViewVisibility(R.id.ivArrowRight, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.ivArrowLeft, View.VISIBLE);
            contentView.setViewVisibility(R.id.ivArrowRight, View.VISIBLE);
        }

        if (items.size() < 2) {
            contentView.setViewVisibility(R.id.llRightItemLayout, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.llRightItemLayout, View.VISIBLE);
        }

        if (TextUtils.isEmpty(carouselContent)) {
            contentView.setViewVisibility(R.id.tvCarouselContent, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.tvCarouselContent, View.VISIBLE);
        }

        if (TextUtils.isEmpty(carouselTitle)) {
            contentView.setViewVisibility(R.id.tvCarouselTitle, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.tvCarouselTitle, View.VISIBLE);
        }

        if (TextUtils.isEmpty(currentTitle)) {
            contentView.setViewVisibility(R.id.tvTitleText, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.tvTitleText, View.VISIBLE);
        }

        if (TextUtils.isEmpty(currentDescription)) {
            contentView.setViewVisibility(R.id.tvDescriptionText, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.tvDescriptionText, View.VISIBLE);
        }

        if (!hasImages) {
            contentView.setViewVisibility(R.id.ivImageLeft, View.GONE);
            contentView.setViewVisibility(R.id.ivImageRight, View.GONE);
        } else {
            contentView.setViewVisibility(R.id.ivCarouselImage, View.VISIBLE);
        }
    }

    /*=================================end items -> Carousel======================================*/

    /*===============================start interactions -> Carousel===============================*/

    /**
     * Wrapper to create new pending intents
     *
     * @param code the action code delivered to CarouselEventReceiver
     * @return a pending intent for the specified requestCode, creating it if necessary
     */
    private PendingIntent createClickIntent(int code) {
        // The action code is used both as the extra the receiver reads and as the request code.
        // The current state travels with it so the receiver can pass it back to handleAction.
        Intent intent = new Intent(context, CarouselEventReceiver.class);
        Bundle carouselBundle = new Bundle();
        carouselBundle.putInt("carouselItemClicked", code);
        carouselBundle.putParcelable("in.netcore.smartechfcm.CAROUSEL_SET_UP_KEY", state);
        intent.putExtras(carouselBundle);
        return PendingIntent.getBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Entry point for taps. The restore runs first because this instance's fields may be cleared
     * or unset, for example on a fresh singleton. An unknown code does nothing beyond the restore.
     */
    public void handleAction(int action, CarouselState carouselState) {
        restoreState(carouselState);

        // 49 previous, 50 next, 51 current item, 52 next item, 53 notification body
        switch (action) {

            case 53:
                openDefault();
                break;

            case 51:
                openCurrentItem();
                break;

            case 52:
                openNextItem();
                break;

            case 50:
                showNext();
                break;

            case 49:
                showPrevious();
                break;
        }
    }

    private CarouselState createState() {
        // Icons are saved first so the paths placed in the snapshot refer to the files written
        // now.
        saveIcons();
        return new CarouselState(items, notificationTitle, notificationText, carouselTitle,
                carouselContent, notificationId, currentIndex, smallIconPath, smallIconResId,
                largeIconPath, placeHolderIconPath, currentItem, nextItem, hasImages);
    }

    private void saveIcons() {
        if (smallIcon != null) {
            smallIconPath = in.netcore.smartechfcm.carousel.ImageUtils.saveBitmapToDisk(context, smallIcon, "smallIconCarousel");
        }

        if (largeIcon != null) {
            largeIconPath = in.netcore.smartechfcm.carousel.ImageUtils.saveBitmapToDisk(context, largeIcon, "largeIconCarousel");
        }

        if (placeHolderIcon != null) {
            placeHolderIconPath = in.netcore.smartechfcm.carousel.ImageUtils.saveBitmapToDisk(context, placeHolderIcon, "placeHolderIconCarousel");
        }
    }

    /**
     * Loads fields from the snapshot only when this instance has no state. If it holds state for a
     * different id, it drops that state and recurses once into the first branch. With the same id,
     * the current fields are kept.
     */
    private void restoreState(CarouselState carouselState) {
        if (state == null) {
            items = carouselState.items;
            notificationTitle = carouselState.notificationTitle;
            notificationText = carouselState.notificationText;
            carouselTitle = carouselState.carouselTitle;
            carouselContent = carouselState.carouselContent;
            notificationId = carouselState.notificationId;
            currentIndex = carouselState.currentIndex;
            color = carouselState.color;
            smallIconPath = carouselState.smallIconPath;
            largeIconPath = carouselState.largeIconPath;
            placeHolderIconPath = carouselState.placeHolderIconPath;
            currentItem = carouselState.currentItem;
            nextItem = carouselState.nextItem;
            hasImages = carouselState.hasImages;
            restoreIcons();
        } else if (notificationId != carouselState.notificationId) {
            state = null;
            restoreState(carouselState);
        }
    }

    /**
     * The bitmaps come from SdkUtils, not from the saved files; a path only signals that the icon
     * existed when the state was saved.
     */
    private void restoreIcons() {
        if (smallIconPath != null) {
            smallIcon = ImageUtils.toBitmap(context.getResources().getDrawable(SdkUtils.getSmallNotificationIcon(context)));
        }

        if (largeIconPath != null) {
            largeIcon = SdkUtils.getLargeNotificationIcon(context);
        }

        if (placeHolderIconPath != null) {
            placeHolderIcon = SdkUtils.getLargeNotificationIcon(context);
        }
    }

    private void openCurrentItem() {
        handleClick(currentDeeplink);
    }

    private void openNextItem() {
        handleClick(nextDeeplink);
    }

    /**
     * Opens defaultDeeplink; an exception thrown during the click handling or reset is logged here
     * and not passed back to the caller.
     */
    private void openDefault() {
        try {
            handleClick(defaultDeeplink);
            clearNotification();
        } catch (Exception ex) {

            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
        }
    }

    /**
     * Wraps around: from index 0 it moves to the last item, so with 4 items index 0 becomes 3. The
     * size check skips paging when a restored index is out of range.
     */
    private void showPrevious() {
        if (items != null) {
            if (items.size() > Carousel.currentIndex) {
                if (Carousel.currentIndex == 0) {
                    Carousel.currentIndex = items.size() - 1;
                } else {
                    Carousel.currentIndex--;
                }

                updateItems(items.get(Carousel.currentIndex), null);
            }
        }
    }

    /**
     * Wraps forward: with 4 items, index 3 becomes 0 and index 1 becomes 2.
     */
    private void showNext() {
        if (items != null && items.size() > Carousel.currentIndex) {
            if (items.size() > Carousel.currentIndex) {
                if (Carousel.currentIndex == items.size() - 1) {
                    Carousel.currentIndex = 0;
                } else {
                    Carousel.currentIndex++;
                }
                // Only the new current item is passed, so the next* fields keep their earlier
                // values.
                updateItems(items.get(Carousel.currentIndex), null);
            }
        }
    }

    /**
     * Reports the open with pushId, launches the link, and then clears the carousel, so any tap
     * that opens something also removes the notification.
     */
    private void handleClick(String deeplink) {
        NetcoreSDK.openNotificationEvent(context, pushId, deeplink);
        openDeeplink(deeplink);
        clearNotification();
    }

    /**
     * A blank link, a null one (trim throws) or one that no activity can handle (startActivity
     * throws) falls back to launching the app, which still receives the deeplink in its extras.
     */
    private void openDeeplink(String deeplink) {
        try {
            if (!deeplink.trim().isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(deeplink));
                intent = addPayloadExtras(intent, customPayload, deeplink);
                context.startActivity(intent);
            } else {
                // launch default activity if the deep link cannot be executed
                launchAppFallback(context, deeplink);
            }
        } catch (Exception e) {
            launchAppFallback(context, deeplink);
        }

    }

    /**
     * CLEAR_TOP and NEW_TASK are added. NEW_TASK lets startActivity run from a context that is not
     * an Activity. A null intent is logged and returned as it is.
     */
    private Intent addPayloadExtras(Intent intent, String customPayload, String deeplink) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("customPayload", customPayload);
            bundle.putString("deeplink", deeplink);

            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
            } else {
                Log.i("Carousel", "Notification intent is null");
            }
        } catch (Exception ex) {

            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
        }
        return intent;
    }

    private void launchAppFallback(Context context, String deeplink) {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity;
            // startActivity then throws, and the exception is logged below.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intent = addPayloadExtras(intent, customPayload, deeplink);
            context.startActivity(intent);
        } catch (Exception ex) {

            UiStringHelper.logExceptionMessage(ex, UiStringHelper.startString("Error: "), "Carousel");
        }
    }
    /*===============================end interactions -> Carousel=================================*/
}
