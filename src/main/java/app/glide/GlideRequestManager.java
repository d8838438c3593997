package app.glide;

import android.content.Context;
import android.net.Uri;

import e.c.a.i_2;
import e.c.a.n.h_2;
import e.c.a.n.m_2;
import e.c.a.q.f_2;

public class GlideRequestManager extends i_2 {

    public GlideRequestManager(e.c.a.c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public e.c.a.h_2 d(Class resourceClass) {
        // Every builder this manager creates is a GlideRequestBuilder. The casts in g, k, m and n
        // depend on that.
        return new GlideRequestBuilder<>(f, this, resourceClass, g);
    }

    @Override
    public e.c.a.h_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public e.c.a.h_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public e.c.a.h_2 m(Uri uri) {
        // m and n each start from a new builder returned by k() and set the model on it.
        e.c.a.h_2 request = k();
        request.K(uri);
        return (GlideRequestBuilder) request;
    }

    @Override
    public e.c.a.h_2 n(String string) {
        e.c.a.h_2 request = k();
        request.M(string);
        return (GlideRequestBuilder) request;
    }

    @Override
    public void q(f_2 defaultRequestOptions) {
        // Options of any other type are copied into a fresh GlideRequestOptions, so the stored
        // defaults are always of this class.
        if (defaultRequestOptions instanceof GlideRequestOptions) {
            super.q(defaultRequestOptions);
        } else {
            super.q(new GlideRequestOptions().applyOptions(defaultRequestOptions));
        }
    }
}
