/*
 * A back press goes to closeEditor by default, which does nothing unless it is overridden.
 */
package com.kit.app.back.handler;

/**
 * A screen that decides what leaving it does.
 */
public interface ExitHandler {

    default void handleBackPressed() {
        closeEditor();
    }

    default void closeEditor() {
    }
}
