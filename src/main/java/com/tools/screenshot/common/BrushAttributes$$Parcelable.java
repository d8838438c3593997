/*
 * Parceler wrapper that flattens a BrushAttributes into a Parcel as four ints: an identity key
 * followed by size, color and opacity. It rebuilds the object from the same sequence. An
 * IdentityCollection maps keys to instances, so an object met twice in one pass is written once
 * and read back as the same instance. writeToParcel and CREATOR each start a fresh collection, so
 * that sharing reaches only within a single write or read.
 */
package com.tools.screenshot.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BrushAttributes$$Parcelable implements Parcelable, ParcelWrapper<BrushAttributes> {
    public static final Creator<BrushAttributes$$Parcelable> CREATOR = new Creator<BrushAttributes$$Parcelable>() {
        @Override
        public BrushAttributes$$Parcelable createFromParcel(Parcel parcel) {
            return new BrushAttributes$$Parcelable(BrushAttributes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BrushAttributes$$Parcelable[] newArray(int i) {
            return new BrushAttributes$$Parcelable[i];
        }
    };
    private BrushAttributes brushAttributes;

    public BrushAttributes$$Parcelable(BrushAttributes brushAttributes) {
        this.brushAttributes = brushAttributes;
    }

    /**
     * The key is read first. An unseen key means the three fields follow; a known key means the
     * instance was already rebuilt, and nothing more is read.
     */
    public static BrushAttributes read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        int readInt = parcel.readInt();
        if (!parcelIdentityRegistry.containsKey(readInt)) {
            int g = parcelIdentityRegistry.reserve();
            BrushAttributes brushAttributes = new BrushAttributes();
            // The new instance is registered before its fields are read. A key still marked
            // reserved therefore means an object was requested while it was under construction.
            parcelIdentityRegistry.put(g, brushAttributes);
            brushAttributes.size = parcel.readInt();
            brushAttributes.color = parcel.readInt();
            brushAttributes.opacity = parcel.readInt();
            parcelIdentityRegistry.put(readInt, brushAttributes);
            return brushAttributes;
        } else if (!parcelIdentityRegistry.isReserved(readInt)) {
            return (BrushAttributes) parcelIdentityRegistry.get(readInt);
        } else {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
    }

    public static void write(BrushAttributes brushAttributes, Parcel parcel, int i, IdentityCollection parcelIdentityRegistry) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key goes out; the second of two writes of one object is a single int.
        int c = parcelIdentityRegistry.getKey(brushAttributes);
        if (c != -1) {
            parcel.writeInt(c);
            return;
        }
        parcel.writeInt(parcelIdentityRegistry.put(brushAttributes));
        parcel.writeInt(brushAttributes.size);
        parcel.writeInt(brushAttributes.color);
        parcel.writeInt(brushAttributes.opacity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BrushAttributes getParcel() {
        return this.brushAttributes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(this.brushAttributes, parcel, i, new IdentityCollection());
    }
}
