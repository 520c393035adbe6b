/*
 * Holds an app's display name, icon and package id and moves them through a Parcel in the order
 * name, icon bitmap, package id. Writing turns the icon into a Bitmap, drawing a non-bitmap
 * drawable onto a new ARGB_8888 canvas at its intrinsic size. Reading wraps that bitmap in a
 * BitmapDrawable. Equality and hashing use only the package id, ignoring case.
 */
package app.ui.packages;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public final class UpiAppInfo implements Parcelable {

    public String appName;
    public Drawable icon;
    public String packageId;

    public static final Parcelable.Creator<UpiAppInfo> CREATOR = new Parcelable.Creator<UpiAppInfo>() {
        @Override
        public UpiAppInfo createFromParcel(Parcel parcel) {
            return new UpiAppInfo(parcel);
        }

        @Override
        public UpiAppInfo[] newArray(int i) {
            return new UpiAppInfo[i];
        }
    };


    private UpiAppInfo(Parcel parcel) {
        this.appName = parcel.readString();
        // Reads the bitmap that writeToParcel wrote second; the read order must match the write
        // order.
        this.icon = new BitmapDrawable((Bitmap) parcel.readParcelable(UpiAppInfo.class.getClassLoader()));
        this.packageId = parcel.readString();

    }

    public UpiAppInfo(String appName, Drawable icon, String packagName) {
        this.appName = appName;
        this.icon = icon;
        packageId = packagName;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !(obj instanceof UpiAppInfo)) {
            return false;
        } else {
            // Compares ignoring case, so entries whose package ids differ only in letter case are
            // equal whatever their names or icons.
            return this.packageId.equalsIgnoreCase(((UpiAppInfo) obj).packageId);
        }
    }

    public int hashCode() {
        // From the package id, like equals, so equal apps share a hash.
        return this.packageId.toLowerCase(java.util.Locale.ROOT).hashCode();
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appName);
        if (this.icon != null) {
            Bitmap bitmap;
            if (this.icon instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) this.icon).getBitmap();
            } else {
                // The bitmap takes the drawable's intrinsic width and height, and the drawable is
                // bounded to fill it before drawing.
                Bitmap bitmap2 = Bitmap.createBitmap(this.icon.getIntrinsicWidth(), this.icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap2);
                this.icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                this.icon.draw(canvas);
                bitmap = bitmap2;
            }
            parcel.writeParcelable(bitmap, 0);
        } else {
            // keeps the layout read back by the Parcel constructor
            parcel.writeParcelable(null, 0);
        }
        parcel.writeString(this.packageId);
    }
}
