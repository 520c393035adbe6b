/*
 * One carousel page held as plain public fields that cross process boundaries as a Parcel. The
 * constructor fills the server-given text, link and image URL, while type and the on-disk image
 * location are set later through setters and travel in the same parcel. Reading and writing rely
 * on one fixed field order, so both sides must change together.
 */
package in.netcore.smartechfcm.carousel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the carousel. The image is downloaded by CarouselLoader and kept on disk; only its
 * folder and file name travel in the parcel.
 */
public class CarouselItem implements Parcelable {

    public String id;
    public String title;
    public String description;
    public String mediaUrl;
    public String deeplink;
    public String type;
    public String imageFilePath;
    public String imageFileName;

    public CarouselItem() {
    }

    /**
     * Stores the image URL as mediaUrl; type, imageFilePath and imageFileName stay null until
     * their setters run.
     */
    public CarouselItem(String id, String title, String description, String imageUrl, String deeplink) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.mediaUrl = imageUrl;
        this.deeplink = deeplink;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel wrote them; Parcel strings carry
     * no names, so a swapped pair would silently land in the wrong fields.
     */
    protected CarouselItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        mediaUrl = in.readString();
        deeplink = in.readString();
        type = in.readString();
        imageFilePath = in.readString();
        imageFileName = in.readString();
    }

    /**
     * Lets Android rebuild items, including those inside CarouselState's typed list and its
     * currentItem and nextItem.
     */
    public static final Creator<CarouselItem> CREATOR = new Creator<CarouselItem>() {
        @Override
        public CarouselItem createFromParcel(Parcel in) {
            return new CarouselItem(in);
        }

        @Override
        public CarouselItem[] newArray(int size) {
            return new CarouselItem[size];
        }
    };

    public String getImageUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The folder that CarouselLoader saved the image in; null until the download succeeded.
     */
    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImagePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    /**
     * The file name prefix the image was saved under.
     */
    public String getImageFileName() {
        return imageFileName;
    }

    public void setImageName(String imageFileName) {
        this.imageFileName = imageFileName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are allowed here and come back as null, so items without a downloaded image
     * round-trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(mediaUrl);
        dest.writeString(deeplink);
        dest.writeString(type);
        dest.writeString(imageFilePath);
        dest.writeString(imageFileName);
    }
}
