package app.glide;

import android.content.Context;
import android.net.Uri;

import e.c.a.f_2;
import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.j_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.e_2;

/**
 * Request builder whose option methods return GlideRequestBuilder, so chains keep this type. Each
 * override casts the superclass result and throws ClassCastException if it is another class.
 */
public class GlideRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(e.c.a.c_2 glide, i_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public e.c.a.q.a f() {
        // The cast assumes A returns a GlideRequestBuilder. D is set on that returned object.
        e.c.a.q.a options = A(l_2.b, new j_2());
        options.D = true;
        return (GlideRequestBuilder) options;
    }

    @Override
    public e.c.a.q.a g_4() {
        // Returns a clone of this builder instead of delegating to super.g_4.
        return clone();
    }

    @Override
    public e.c.a.q.a b(e.c.a.q.a other) {
        return (GlideRequestBuilder) super.E_2(other);
    }

    @Override
    public h_2 D(e_2 requestListener) {
        // Returns this rather than the superclass result, so the builder's own type is kept.
        super.D(requestListener);
        return this;
    }

    @Override
    public h_2 E_2(e.c.a.q.a requestOptions) {
        return (GlideRequestBuilder) super.E_2(requestOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public e.c.a.q.a C(boolean skip) {
        return (GlideRequestBuilder) super.C(skip);
    }

    @Override
    public h_2 K(Uri uri) {
        // Stores the model in K and sets N without calling the superclass. L and M do the same for
        // any object and for a String.
        K = uri;
        N = true;
        return this;
    }

    @Override
    public h_2 L(Object uri) {
        K = uri;
        N = true;
        return this;
    }

    @Override
    public h_2 M(String url) {
        K = url;
        N = true;
        return this;
    }

    @Override
    public e.c.a.q.a h(Class cls) {
        return (GlideRequestBuilder) super.h(cls);
    }

    @Override
    public e.c.a.q.a i(k_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.i(diskCacheStrategy);
    }

    @Override
    public e.c.a.q.a j(l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.j(downsampleStrategy);
    }

    @Override
    public e.c.a.q.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public e.c.a.q.a d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public e.c.a.q.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public e.c.a.q.a k(int resourceId) {
        return (GlideRequestBuilder) super.k(resourceId);
    }

    @Override
    public e.c.a.q.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public e.c.a.q.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public e.c.a.q.a t(f_2 priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public e.c.a.q.a v(n_2 option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public e.c.a.q.a w(m_2 key) {
        return (GlideRequestBuilder) super.w(key);
    }

    @Override
    public e.c.a.q.a x(boolean skip) {
        return (GlideRequestBuilder) super.x(skip);
    }

    @Override
    public e.c.a.q.a s(int width, int height) {
        return (GlideRequestBuilder) super.s(width, height);
    }

    @Override
    public e.c.a.q.a y(s transformation) {
        // Like GlideRequestOptions.y, this passes true to z instead of delegating to super.y.
        return (GlideRequestBuilder) z(transformation, true);
    }
}
