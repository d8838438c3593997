/*
 * Writes TextAttributes into an Android Parcel and reads it back through Parceler's identity
 * registry. write records each instance once under an integer key; when the same instance appears
 * again, only the key is written. read reverses this and returns the instance it already built for
 * that key. Fields go in a fixed order: color, text, opacity.
 */
package com.tools.screenshot.media.editor.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TextAttributes$$Parcelable implements Parcelable, ParcelWrapper<TextAttributes> {

    public static final Creator<TextAttributes$$Parcelable> CREATOR = new Creator<TextAttributes$$Parcelable>() {

        public TextAttributes$$Parcelable createFromParcel(Parcel parcel) {
            return new TextAttributes$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TextAttributes$$Parcelable[] newArray(int size) {
            return new TextAttributes$$Parcelable[size];
        }
    };
    private TextAttributes textAttributes;

    public TextAttributes$$Parcelable(TextAttributes textAttributes) {
        this.textAttributes = textAttributes;
    }

    public static TextAttributes read(Parcel parcel, IdentityCollection identityRegistry) {
        TextAttributes textAttributes;
        // Avoid data loop
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            // A reserved key means that instance is still being built, so reading it again would
            // loop forever.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  " +
                    "This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TextAttributes) identityRegistry.get(identity);
        }

        // The placeholder is reserved and filled before the fields are read, so a nested reference
        // to it is detected as a loop.
        int pendingIdentity = identityRegistry.reserve();
        textAttributes = new TextAttributes();
        identityRegistry.put(pendingIdentity, textAttributes);
        // The read order must match write exactly: int color, string text, int opacity.
        textAttributes.color = parcel.readInt();
        textAttributes.text = parcel.readString();
        textAttributes.opacity = parcel.readInt();
        // Registers the finished object under the key from the stream, so later references to the
        // same key return it.
        identityRegistry.put(identity, textAttributes);
        return textAttributes;
    }

    public static void write(TextAttributes textAttributes, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(textAttributes);
        // -1 means the instance is not yet registered. Otherwise only its key is written, and read
        // returns the earlier object.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(textAttributes));
            parcel.writeInt(textAttributes.color);
            parcel.writeString(textAttributes.text);
            parcel.writeInt(textAttributes.opacity);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses a new registry, so identities are shared only within one
        // parcel.
        write(textAttributes, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public TextAttributes getParcel() {
        return textAttributes;
    }

}
