/*
 * Subclasses Glide's RequestBuilder so that each option method returns the builder narrowed to
 * GlideRequestBuilder, which lets option calls chain without casts at the call site. Most
 * overrides call the same-named superclass method and cast its result; that cast succeeds only
 * while the superclass returns this builder or another GlideRequestBuilder. The load overloads, f,
 * listener and transform are the exceptions: they write fields or call other inherited methods
 * directly. GlideRequestManager.as creates these builders, and asBitmap, asDrawable and both load
 * overloads of that manager cast their result to this type.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import e.c.a.m.w.c.j_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * All four arguments pass unchanged to RequestBuilder; transcodeClass is the resource class
     * handed to GlideRequestManager.as.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions f() {
        // Calls A with DownsampleStrategy.b and a new j_2, then sets D on the returned options;
        // the cast on return throws ClassCastException if A hands back anything other than a
        // GlideRequestBuilder.
        com.bumptech.glide.request.BaseRequestOptions options = A(DownsampleStrategy.b, new j_2());
        options.D = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g_4() {
        // Delegates to the clone() override below, so the copy comes back typed as
        // GlideRequestBuilder.
        return clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions b(com.bumptech.glide.request.BaseRequestOptions other) {
        // Merges other through RequestBuilder.apply, the same path as apply(...) below.
        return (GlideRequestBuilder) super.apply(other);
    }

    @Override
    public RequestBuilder listener(RequestListener requestListener) {
        // The superclass result is discarded and this is returned, so the chain keeps this
        // builder's type whatever super returns.
        super.listener(requestListener);
        return this;
    }

    @Override
    public RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy itself comes from RequestBuilder.clone; the cast only narrows it, and g_4
        // relies on this to return the same type.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions C(boolean skip) {
        return (GlideRequestBuilder) super.C(skip);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // Stores the model in K and sets N without calling the superclass. The other
        // loads do the same for any object and for a String.
        K = uri;
        // K and then N are written in the same order in all three load overloads; super.load is
        // never reached, so these two fields are the only state a load call changes.
        N = true;
        return this;
    }

    @Override
    public RequestBuilder load(Object uri) {
        // Any model object is accepted, including a Uri or String passed through an Object
        // reference; a null model is stored as is.
        K = uri;
        N = true;
        return this;
    }

    @Override
    public RequestBuilder load(String url) {
        K = url;
        N = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions decode(Class cls) {
        return (GlideRequestBuilder) super.decode(cls);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions k(int resourceId) {
        // resourceId passes through unchanged to the superclass k.
        return (GlideRequestBuilder) super.k(resourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions x(boolean skip) {
        return (GlideRequestBuilder) super.x(skip);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        // width and height go straight to the superclass override; no range check is made here.
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions transform(Transformation transformation) {
        // Like GlideRequestOptions.transform, this passes true to z instead of calling super.
        return (GlideRequestBuilder) z(transformation, true);
    }
}
