/*
 * Pairs a primary media-store insert request with a fallback. InsertMediaRequestFactory builds the
 * fallback with the same name and type but with its folder cleared.
 */
package app.screenshot.editor.media;

import app.commons.library.android.core.mediastore.InsertMediaRequest;

public class RetryInsertMediaRequest {
    public final InsertMediaRequest insertMediaRequest;
    public final InsertMediaRequest fallbackInsertMediaRequest;

    public RetryInsertMediaRequest(
            InsertMediaRequest insertMediaRequest,
            InsertMediaRequest fallbackInsertMediaRequest) {
        this.insertMediaRequest = insertMediaRequest;
        this.fallbackInsertMediaRequest = fallbackInsertMediaRequest;
    }

    /**
     * Prints both requests, which gives RetryInsertMediaExceptionSupplier its failure message.
     */
    @Override
    public String toString() {
        return "RetryInsertMediaRequest{" +
                "insertMediaRequest=" + insertMediaRequest +
                ", fallbackInsertMediaRequest=" + fallbackInsertMediaRequest +
                '}';
    }
}
