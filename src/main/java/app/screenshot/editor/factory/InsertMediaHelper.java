/*
 * Plain holder of the four collaborators a media insert needs; all are final and set once in the
 * constructor.
 */
package app.screenshot.editor.factory;

import android.content.Context;

import app.common.android.lib.core.media.MediaRepository;
import app.screenshot.editor.media.InsertMediaRequestFactory;
import app.screenshot.editor.media.MediaInsertRetryHandler;

/**
 * Inserts new media with the request factory's folder and the retry handler. Only built by
 * InsertMediaHelperFactory: nothing in the app inserts through it.
 */
public class InsertMediaHelper {
    public final InsertMediaRequestFactory requestFactory;
    public final MediaInsertRetryHandler retryHandler;
    public final Context context;
    public final MediaRepository repository;

    /**
     * InsertMediaHelperFactory.get passes these positionally. All four types differ, so a
     * reordering on one side fails to compile instead of silently mixing values.
     */
    public InsertMediaHelper(InsertMediaRequestFactory requestFactory, MediaInsertRetryHandler retryHandler,
                             Context context, MediaRepository repository) {
        this.requestFactory = requestFactory;
        this.retryHandler = retryHandler;
        this.context = context;
        this.repository = repository;
    }
}
