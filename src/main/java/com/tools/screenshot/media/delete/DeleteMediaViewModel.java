/*
 * A view model that wraps a DeleteMediaPresenter delegate. It forwards listener, lifecycle,
 * permission and dismiss calls to the delegate, but deleteMedia and isDeletable start bolts
 * background tasks and return placeholder values at once. The constructor registers this object as
 * a listener of the delegate, and unregister removes it again. Progress events are re-posted as
 * DeleteProgressAction to the view model's own inherited listeners. delete chains requestDelete
 * into a one-item deleteMedia.
 */
package com.tools.screenshot.media.delete;

import android.net.Uri;

import app.media.delete.binding.DeleteMediaListener;
import modules.app.screenshot.media.delete.DeleteMediaListenerDefaults;
import app.media.delete.binding.DeleteMediaPresenter;
import app.media.delete.binding.DeleteMediaResultCallback;
import modules.app.screenshot.media.delete.DeleteMediaTask;
import modules.app.screenshot.media.delete.IsDeletableCallback;
import modules.app.screenshot.media.delete.IsDeletableTask;
import app.media.delete.binding.DeleteProgressAction;
import app.common.mvvm.BaseViewModel;
import app.common.base.mvp.ViewAction;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.function.Consumer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DeleteMediaViewModel extends BaseViewModel implements DeleteMediaListener, DeleteMediaPresenter {

    /**
     * The single presenter that holds the deleting state and the listeners; every forwarded call
     * below reaches this same instance.
     */
    public final DeleteMediaPresenter delegate;

    public DeleteMediaViewModel(DeleteMediaPresenter delegate) {
        this.delegate = delegate;
        // Registering in the constructor means delegate events reach this object as soon as it is
        // built, until unregister is called.
        this.delegate.addListener(this);
    }

    @Override
    public void removeMedia(Uri uri) {
        DeleteMediaListenerDefaults.removeMedia(this, uri);
    }

    @Override
    public void showMedia(Uri uri) {
        DeleteMediaListenerDefaults.showMedia(this, uri);
    }

    @Override
    public void onDeleteProgress(int count) {
        // Posted to the listeners inherited from BaseViewModel, not to the delegate's listeners
        // that forEachListener uses.
        listeners.post(new DeleteProgressAction(count));
    }

    @Override
    public void forEachListener(ViewAction<DeleteMediaListener> action) {
        delegate.forEachListener(action);
    }

    @Override
    public boolean isDeleting() {
        return delegate.isDeleting();
    }

    @Override
    public void bindLifecycle(ILifeCycleOwner owner) {
        delegate.bindLifecycle(owner);
    }

    @Override
    public void addListener(DeleteMediaListener listener) {
        delegate.addListener(listener);
    }

    @Override
    public void removeListener(DeleteMediaListener listener) {
        delegate.removeListener(listener);
    }

    @Override
    public Collection<Uri> deleteMedia(List<Uri> uris) {
        // The delete task is scheduled only when the delegate is not deleting. This method always
        // returns null; the result arrives through DeleteMediaResultCallback.
        if (!delegate.isDeleting()) {
            // DeleteMediaTask is given this view model, so the background work goes back through
            // this object; DeleteMediaResultCallback receives the finished task.
            bolts.Task
                    .callInBackground(new DeleteMediaTask(this, uris))
                    .continueWith(new DeleteMediaResultCallback(this));
        }
        return null;
    }

    @Override
    public boolean isDeletable(Uri uri) {
        // The real answer comes later through IsDeletableCallback for the same uri; the false
        // returned below is not the result of the check.
        bolts.Task.callInBackground(new IsDeletableTask(this, uri)).continueWith(new IsDeletableCallback(this, uri));
        return false;
    }

    @Override
    public void confirmDelete(List<Uri> uris, Consumer<List<Uri>> callback) {
        delegate.confirmDelete(uris, callback);
    }

    @Override
    public void requestDelete(Uri uri, Consumer<Uri> deleteMediaCallback) {
        delegate.requestDelete(uri, deleteMediaCallback);
    }

    /** Deletes one media once the permission is there (the frame extractor's frames). */
    public void delete(Uri uri) {
        // Once requestDelete passes a URI on, it is wrapped as a one-element list and goes through
        // deleteMedia, so the isDeleting guard still applies.
        requestDelete(uri, deletable -> deleteMedia(Collections.singletonList(deletable)));
    }

    @Override
    public void unregister() {
        // Undoes the registration made in the constructor.
        delegate.removeListener(this);
    }

    @Override
    public void dismiss() {
        delegate.dismiss();
    }
}
