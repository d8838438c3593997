package n.c;

import android.os.Parcelable;

import org.parceler.Parcels;

/** Alias of the shrunk name of org.parceler.Parcels. */
public final class e_2 {
    public static <T> T a(Parcelable parcelable) { return Parcels.unwrap(parcelable); }
    public static <T> Parcelable b(T value) { return Parcels.wrap(value); }
}
