/*
 * Adds one requirement to ActivityResultData: parcel must give the Parcelable that is put into the
 * result.
 */
package modules.commons.android.app.support.result;

import android.os.Parcelable;

import lib.common.result.ActivityResultData;

/** A screen result that travels in an intent as a Parcelable. */
public interface ParcelResult extends ActivityResultData {

    Parcelable parcel();
}
