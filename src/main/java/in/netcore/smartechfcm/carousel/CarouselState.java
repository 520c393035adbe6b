/*
 * Holds everything needed to redraw the carousel, flattened into a Parcel so it can ride in
 * pending intents: the page list, texts, notification id, current position, icon paths or resource
 * id, the two visible pages and the image flag. The reading constructor mirrors writeToParcel
 * field for field, and CarouselEventReceiver reads the result back under the SDK's class loader.
 */
package in.netcore.smartechfcm.carousel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What a carousel tap needs to redraw or open the carousel, carried inside its pending intents, so
 * that CarouselEventReceiver works even after the process was restarted.
 */
public class CarouselState implements Parcelable {

    public ArrayList<CarouselItem> items;
    public String notificationTitle;
    public String notificationText;
    public String carouselTitle;
    public String carouselContent;
    public int notificationId;
    public int currentIndex;
    public String smallIconPath;
    public int smallIconResId;
    public String largeIconPath;
    public String placeHolderIconPath;
    public CarouselItem currentItem;
    public CarouselItem nextItem;
    public boolean hasImages;
    public int color;

    /**
     * color is not a parameter, so it starts at 0 here, and only a later assignment or a parcel
     * read gives it another value.
     */
    public CarouselState(ArrayList<CarouselItem> items, String notificationTitle, String notificationText,
                         String carouselTitle, String carouselContent, int notificationId, int currentIndex,
                         String smallIconPath, int smallIconResId, String largeIconPath, String placeHolderIconPath,
                         CarouselItem currentItem, CarouselItem nextItem, boolean hasImages) {
        this.items = items;
        this.notificationTitle = notificationTitle;
        this.notificationText = notificationText;
        this.carouselTitle = carouselTitle;
        this.carouselContent = carouselContent;
        this.notificationId = notificationId;
        this.currentIndex = currentIndex;
        this.smallIconPath = smallIconPath;
        this.smallIconResId = smallIconResId;
        this.largeIconPath = largeIconPath;
        this.placeHolderIconPath = placeHolderIconPath;
        this.currentItem = currentItem;
        this.nextItem = nextItem;
        this.hasImages = hasImages;
    }

    /**
     * Must read in the same order writeToParcel writes: the typed list first, then strings and
     * ints interleaved, the two nested items, the boolean as a byte and color last. Adding a field
     * means adding it at the same position in both methods.
     */
    protected CarouselState(Parcel in) {
        items = in.createTypedArrayList(CarouselItem.CREATOR);
        notificationTitle = in.readString();
        notificationText = in.readString();
        carouselTitle = in.readString();
        carouselContent = in.readString();
        notificationId = in.readInt();
        currentIndex = in.readInt();
        smallIconPath = in.readString();
        smallIconResId = in.readInt();
        largeIconPath = in.readString();
        placeHolderIconPath = in.readString();
        // The nested items are written with writeParcelable, which records their class name, so
        // reading needs a class loader that can find CarouselItem.
        currentItem = in.readParcelable(CarouselItem.class.getClassLoader());
        nextItem = in.readParcelable(CarouselItem.class.getClassLoader());
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        hasImages = in.readByte() != 0;
        color = in.readInt();
    }

    public static final Creator<CarouselState> CREATOR = new Creator<CarouselState>() {
        @Override
        public CarouselState createFromParcel(Parcel in) {
            return new CarouselState(in);
        }

        @Override
        public CarouselState[] newArray(int size) {
            return new CarouselState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores each element without its class name, which is why the reader
        // passes CarouselItem.CREATOR explicitly.
        dest.writeTypedList(items);
        dest.writeString(notificationTitle);
        dest.writeString(notificationText);
        dest.writeString(carouselTitle);
        dest.writeString(carouselContent);
        dest.writeInt(notificationId);
        dest.writeInt(currentIndex);
        dest.writeString(smallIconPath);
        dest.writeInt(smallIconResId);
        dest.writeString(largeIconPath);
        dest.writeString(placeHolderIconPath);
        dest.writeParcelable(currentItem, flags);
        dest.writeParcelable(nextItem, flags);
        dest.writeByte((byte) (hasImages ? 1 : 0));
        dest.writeInt(color);
    }
}
