// Stand-in for the DmcSDK media picker's picked-item type (com.dmcbig.mediapicker, not served by any
// public Maven repository): one picked file, handed back in the "select_result" extra.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels path, name, size and time in that fixed order, and the Parcel constructor reads them
 * back in the same order.
 */
public class Media implements Parcelable {
    /** Absolute path of the picked file. */
    public String path;
    public String name;
    public long size;
    public long time;

    public Media(String path, String name, long size, long time) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.time = time;
    }

    protected Media(Parcel in) {
        this(in.readString(), in.readString(), in.readLong(), in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
