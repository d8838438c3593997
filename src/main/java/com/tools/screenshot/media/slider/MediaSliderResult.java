/*
 * Collects the Uris of media deleted in the slider and returns them to the caller. createIntent
 * places the Parcelable from parcel() in an Intent extra under the given key.
 */
package com.tools.screenshot.media.slider;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import modules.commons.android.app.support.result.ParcelResult;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class MediaSliderResult implements ParcelResult {

    public static final String RESULT_KEY = "mediaSliderResult";

    /**
     * Starts empty rather than null, so getDeletedCount returns 0 when nothing has been deleted.
     */
    public List<Uri> deleted = new ArrayList<>();

    public Intent createIntent(String key) {
        return new Intent().putExtra(key, parcel());
    }

    public int getDeletedCount() {
        return deleted.size();
    }

    public void onMediaDeleted(Uri uri) {
        deleted.add(uri);
    }

    @Override
    public Parcelable parcel() {
        return Parcels.wrap(this);
    }
}
