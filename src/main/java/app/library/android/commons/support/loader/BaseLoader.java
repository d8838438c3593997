/*
 * Adapts DataLoader to a context-taking load: loadMedia delegates to the abstract load with null,
 * so subclasses supply any context they need themselves.
 */
package app.library.android.commons.support.loader;

import android.content.Context;

import common.ui.data.DataLoader;

/** A DataLoader whose subclasses load with their own context (load's argument may be null). */
public abstract class BaseLoader<T> implements DataLoader<T> {

    public abstract T load(Context context);

    @Override
    public T loadMedia() {
        return load(null);
    }
}
