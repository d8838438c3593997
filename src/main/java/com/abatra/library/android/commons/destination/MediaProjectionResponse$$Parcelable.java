/*
 * A Parcelable wrapper that writes a MediaProjectionResponse as its result code followed by its
 * intent, and rebuilds it by reading them back in the same order.
 */
package com.abatra.library.android.commons.destination;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler's wrapper of MediaProjectionResponse (Parcels.wrap/unwrap find it by name).
 */
public class MediaProjectionResponse$$Parcelable implements Parcelable, ParcelWrapper<MediaProjectionResponse> {
    /**
     * getParcel returns this same object.
     */
    private final MediaProjectionResponse response;

    public MediaProjectionResponse$$Parcelable(MediaProjectionResponse response) {
        this.response = response;
    }

    @Override
    public MediaProjectionResponse getParcel() {
        return response;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents such as file descriptors are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match createFromParcel, int first and then the Intent; any mismatch
        // misreads the parcel.
        parcel.writeInt(response.resultCode);
        // A null intent is written as a null parcelable and read back as null.
        parcel.writeParcelable(response.intent, flags);
    }

    public static final Creator<MediaProjectionResponse$$Parcelable> CREATOR = new Creator<MediaProjectionResponse$$Parcelable>() {
        @Override
        public MediaProjectionResponse$$Parcelable createFromParcel(Parcel parcel) {
            int resultCode = parcel.readInt();
            // Intent's class loader is passed so the Intent can be unmarshalled.
            Intent intent = parcel.readParcelable(Intent.class.getClassLoader());
            return new MediaProjectionResponse$$Parcelable(new MediaProjectionResponse(resultCode, intent));
        }

        @Override
        public MediaProjectionResponse$$Parcelable[] newArray(int size) {
            return new MediaProjectionResponse$$Parcelable[size];
        }
    };
}
