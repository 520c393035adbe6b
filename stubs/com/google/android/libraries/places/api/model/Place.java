package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places:places, not on Maven
 * Central): the place the autocomplete screen returns, with the fields that were asked for.
 */
public class Place implements Parcelable {

    /**
     * The SDK's Place.Field has many more values, such as PHONE_NUMBER and WEBSITE_URI; this stub
     * has five.
     */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG, PLUS_CODE
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final PlusCode plusCode;

    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        // Computed here from the coordinates, whichever fields were asked for, unlike the SDK,
        // which takes the plus code from its service.
        this.plusCode = latLng == null ? null : PlusCode.of(latLng.latitude, latLng.longitude);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public PlusCode getPlusCode() {
        return plusCode;
    }

    @Override
    public String toString() {
        return "Place{address=" + address + ", id=" + id + ", latLng=" + latLng + ", name=" + name
                + ", plusCode=" + plusCode + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(latLng == null ? 0 : 1);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readInt() == 1 ? new LatLng(in.readDouble(), in.readDouble()) : null;
            return new Place(id, name, address, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
