/*
 * Subclasses Glide's RequestOptions so that option setters return GlideRequestOptions and chained
 * calls stay on this type. Nearly every override calls the superclass method and casts its result;
 * the cast succeeds only while that method returns this object or another GlideRequestOptions.
 * transform and n skip their super methods: transform goes through z with true, and n sets y
 * directly. GlideRequestManager.setRequestOptions relies on applyOptions to convert option objects
 * of other types into this class.
 */
package app.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * The wildcard parameter accepts any BaseRequestOptions subclass; its settings are merged onto
     * this object, and the result comes back typed as GlideRequestOptions.
     */
    public GlideRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> a) {
        // A typed alias for apply(). GlideRequestManager.setRequestOptions uses it to copy options
        // of another type into this class.
        return (GlideRequestOptions) super.apply(a);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone() and g_4() both end in the superclass g_4, so either one yields a
        // GlideRequestOptions; clone keeps Object as its declared return type.
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions g_4() {
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions decode(Class cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions k(int resourceId) {
        // resourceId is handed unchanged to the superclass k.
        return (GlideRequestOptions) super.k(resourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        // width and height reach the superclass override unchanged; no check is made here.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions signature(Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions x(boolean skip) {
        return (GlideRequestOptions) super.x(skip);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions transform(Transformation transformation) {
        // Passes true to z instead of calling super.transform.
        return (GlideRequestOptions) z(transformation, true);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions n() {
        // Sets y and returns this without calling super.n, so no other field changes.
        y = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions C(boolean skip) {
        // skip is forwarded unchanged to the superclass C; x above takes its boolean the same way.
        return (GlideRequestOptions) super.C(skip);
    }
}
