/*
 * Extends Glide's RequestManager so that the request builders it makes are GlideRequestBuilder
 * instances and its stored default options are GlideRequestOptions. Builders come from the as
 * override, and both load overloads start from asDrawable and then set the model.
 * setRequestOptions converts option objects of any other type into GlideRequestOptions before
 * storing them.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        // Every builder this manager creates is a GlideRequestBuilder. The casts in asBitmap,
        // asDrawable and load depend on that.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public com.bumptech.glide.RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Uri uri) {
        // Both loads start from a new builder returned by asDrawable() and set the model on it.
        com.bumptech.glide.RequestBuilder request = asDrawable();
        // GlideRequestBuilder.load returns this, so the builder returned below is the same object
        // that asDrawable produced, now holding the model.
        request.load(uri);
        return (GlideRequestBuilder) request;
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        com.bumptech.glide.RequestBuilder request = asDrawable();
        request.load(string);
        return (GlideRequestBuilder) request;
    }

    @Override
    public void setRequestOptions(RequestOptions defaultRequestOptions) {
        // Options already of this type are stored as given. Anything else is merged into a fresh
        // GlideRequestOptions through applyOptions: for example, a plain RequestOptions with a
        // disk cache strategy set becomes a GlideRequestOptions carrying that strategy.
        if (defaultRequestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(defaultRequestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(defaultRequestOptions));
        }
    }
}
