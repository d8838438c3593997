/*
 * Lets a presenter obtain a fresh ad of type T from a context through create.
 */
package modules.app.core.ads;

import android.content.Context;

import com.tools.screenshot.advertisements.Ad;

/**
 * Makes the ads of one kind that a presenter shows.
 */
public interface AdOwner<T extends Ad> {

    T create(Context context);
}
