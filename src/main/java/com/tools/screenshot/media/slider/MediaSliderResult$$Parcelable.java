/*
 * Wraps a MediaSliderResult so it can travel in a Parcel, writing and reading its list of deleted
 * Uris. The write and read methods follow the same layout: an instance id, then the list length,
 * or -1 for a null list, then each Uri as a Parcelable. An IdentityCollection passed through each
 * call maps ids to instances. An instance already written in the same parcel is stored as its id
 * alone, and on reading that id gives back the same object.
 */
package com.tools.screenshot.media.slider;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class MediaSliderResult$$Parcelable implements Parcelable, ParcelWrapper<MediaSliderResult> {

    private MediaSliderResult mediaSliderResult;

    /**
     * Holds the wrapped result; the same object is returned by getParcel and written by
     * writeToParcel.
     */
    public MediaSliderResult$$Parcelable(MediaSliderResult mediaSliderResult) {
        this.mediaSliderResult = mediaSliderResult;
    }

    @Override
    public MediaSliderResult getParcel() {
        return mediaSliderResult;
    }

    public static final Creator<com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable> CREATOR = new Creator<com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable>() {
        @Override
        public com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with an empty IdentityCollection, so ids are resolved
            // only within this one parcel.
            return new com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable[] newArray(int size) {
            return new com.tools.screenshot.media.slider.MediaSliderResult$$Parcelable[size];
        }
    };

    public static MediaSliderResult read(Parcel parcel, IdentityCollection identityMapper) {
        int id = parcel.readInt();
        // An already known id refers to an instance read earlier in this parcel
        if(identityMapper.containsKey(id)) {
            if (identityMapper.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMapper.get(id);
        }
        // A slot is reserved and the new entity stored under it before its fields are read; if the
        // fields led back to this instance, the reserved check above would stop the loop.
        int idx = identityMapper.reserve();
        MediaSliderResult entity = new MediaSliderResult();
        identityMapper.put(idx, entity);
        java.util.List<android.net.Uri> deleted2 = null;
        // A negative length marks a null list
        int deleted1$$LENGTH = parcel.readInt();
        if (deleted1$$LENGTH < 0) {
            deleted2 = null;
        } else {
            // Example: a length of 2 gives a list of two Uris, read in the order they were
            // written.
            deleted2 = new java.util.ArrayList(deleted1$$LENGTH);
            for (int deleted1$$i = 0; deleted1$$i < deleted1$$LENGTH; deleted1$$i++) {
                deleted2.add((android.net.Uri) parcel.readParcelable(MediaSliderResult$$Parcelable.class.getClassLoader()));
            }
        }
        entity.deleted = deleted2;
        // The entity is also stored under the id read from the parcel, so a later reference to
        // that id in the same parcel returns this instance.
        identityMapper.put(id, entity);
        return entity;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per write matches the fresh one that createFromParcel uses
        // for the read.
        write(mediaSliderResult, parcel, flags, new IdentityCollection());
    }

    public static void write(MediaSliderResult entity, Parcel parcel, int flags, IdentityCollection identityMapper) {
        // A result of -1 means the entity has not been written to this parcel yet.
        int id = identityMapper.getKey(entity);
        if(id != -1) {
            parcel.writeInt(id);
        } else {
            // Put gives the entity a new id, and the id is written before the fields, as read
            // expects.
            int id$$1 = identityMapper.put(entity);
            parcel.writeInt(id$$1);
            if (entity.deleted == null) {
                parcel.writeInt(-1);
            } else {
                // Example: two Uris write the id, then 2, then both Uris, while a null list writes
                // the id and then -1.
                parcel.writeInt(entity.deleted.size());
                for (android.net.Uri deleted$$i : entity.deleted) {
                    parcel.writeParcelable(((android.net.Uri) deleted$$i), flags);
                }
            }
        }
    }

}
