/*
 * Deletes media through a MediaRepository and asks for write-storage permission via a
 * PermissionHost before confirmed deletes. It also notifies DeleteMediaListeners kept in an
 * ObservableHolder. deleteMedia sets the atomic flag, runs deleteEach, which reports progress
 * after each item, and clears the flag in finally. bindLifecycle stores the owner, observes its
 * lifecycle and hands it to the permission host; onDestroy drops the owner again.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import app.permission.PermissionHost;
import modules.app.screenshot.media.delete.ConsumerHolder;
import app.media.delete.binding.DeleteMediaListener;
import app.media.delete.binding.DeleteMediaPresenter;
import app.media.delete.binding.DeleteProgressConsumer;
import modules.app.screenshot.media.delete.PermissionGrantedAction;
import app.media.delete.binding.UriCastFunction;
import app.common.android.lib.core.media.MediaRepository;
import modules.library.android.commons.core.media.UriQuery;
import app.common.base.mvp.ViewAction;
import commons.core.observable.ObservableHolder;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.function.Consumer;
import java.util.function.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Deletes the URIs and keeps those that were deleted. The deleting flag lets only one deleteMedia run at a time,
 * and dismiss() can cut that run short.
 */
public class MediaDeletorImpl implements DeleteMediaPresenter {

    public final PermissionHost permissionHost;
    public final MediaRepository repository;
    /**
     * Starts false. getAndSet in deleteMedia checks and sets it in one atomic step, so a second
     * call made while one is running sees true.
     */
    public final AtomicBoolean deleting = new AtomicBoolean(false);
    public final ObservableHolder<DeleteMediaListener> listeners;
    /**
     * Null before bindLifecycle and again after onDestroy.
     */
    public ILifeCycleOwner owner;

    public MediaDeletorImpl(MediaRepository repository, ObservableHolder<DeleteMediaListener> listeners, PermissionHost permissionHost) {
        this.repository = repository;
        this.listeners = listeners;
        this.permissionHost = permissionHost;
    }

    @Override
    public boolean isDeleting() {
        // This returns the deleting flag. It is true only while deleteMedia runs and dismiss() has
        // not been called.
        return deleting.get();
    }

    @Override
    public void bindLifecycle(ILifeCycleOwner owner) {
        this.owner = owner;
        // Registers this presenter as an observer of the owner's lifecycle and hands the same
        // owner to the permission host.
        owner.getLifecycle().addObserver(this);
        permissionHost.bindLifecycle(owner);
    }

    @Override
    public void onDestroy() {
        owner = null;
    }

    @Override
    public void addListener(DeleteMediaListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(DeleteMediaListener listener) {
        listeners.removeListener(listener);
    }

    @Override
    public void forEachListener(ViewAction<DeleteMediaListener> action) {
        listeners.forEachListener(action);
    }

    @Override
    public void requestDelete(Uri uri, Consumer<Uri> deleteMediaCallback) {
        // The single URI becomes a one-element list and its callback is wrapped in ConsumerHolder,
        // so it takes the same PermissionGrantedAction path as confirmDelete.
        final List<Uri> list = Collections.singletonList(uri);
        ConsumerHolder callback = new ConsumerHolder(deleteMediaCallback);
        permissionHost.addFragment("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionGrantedAction(this, callback, list));
    }

    @Override
    public boolean isDeletable(Uri uri) {
        // True when the query finds at least one match for the URI; an empty result means false.
        return !repository.query(new UriQuery(uri)).isEmpty();
    }

    @Override
    public void confirmDelete(List<Uri> uris, Consumer<List<Uri>> callback) {
        // Nothing is deleted here; the URIs and callback go to PermissionGrantedAction under the
        // write-storage permission.
        permissionHost.addFragment("android.permission.WRITE_EXTERNAL_STORAGE", new PermissionGrantedAction(this, callback, uris));
    }

    /**
     * Returns, in input order, the payloads whose delete call reported more than zero rows;
     * uriFunction maps each payload to the URI to delete.
     */
    public final <DM> List<DM> deleteEach(List<DM> dataPayloads, Function<DM, Uri> uriFunction) {
        final List<DM> existing = new ArrayList<>();
        // stops early once dismiss() clears the deleting flag
        for (int i = 0; i < dataPayloads.size() && isDeleting(); i++) {
            try {
                final DM dataPayload = dataPayloads.get(i);
                final Uri uri = uriFunction.apply(dataPayload);
                // A count of 0 means nothing was removed, so that payload is left out of the
                // result.
                if (repository.delete(uri) > 0) {
                    existing.add(dataPayload);
                }
            } catch (Throwable e) {
                // A failure on one item is logged and the loop goes on to the next one.
                timber.log.Timber.e(e);
            } finally {
                // Progress is reported in finally, so failed items still count. For example, with
                // 3 URIs where the second throws, listeners get 1, 2 and 3, and two payloads are
                // returned.
                listeners.forEachListener(new DeleteProgressConsumer(i + 1));
            }
        }
        return existing;
    }

    @Override
    public Collection<Uri> deleteMedia(List<Uri> uris) {
        final Function<Uri, Uri> uriCastFunction = UriCastFunction.INSTANCE;
        // A call made while the flag is already true throws, and the running deletion keeps going.
        if (deleting.getAndSet(true)) {
            throw new IllegalArgumentException("Media is already getting deleted!");
        }
        try {
            return deleteEach(uris, uriCastFunction);
        } finally {
            // The flag is cleared even if deleteEach throws, so a later deleteMedia call can run.
            deleting.set(false);
        }
    }

    @Override
    public void dismiss() {
        // The loop in deleteEach checks the flag before each item, so the current item finishes,
        // the loop stops, and the partial list is returned.
        deleting.set(false);
    }
}
