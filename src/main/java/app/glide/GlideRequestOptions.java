package app.glide;

import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.f_2;

/**
 * Each override casts the superclass result to this class, so option chains keep this type. The
 * casts hold only while the superclass returns instances of this class.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {

    public GlideRequestOptions applyOptions(e.c.a.q.a<?> a) {
        // A typed alias for b(). GlideRequestManager.q uses it to copy options of another type
        // into this class.
        return (GlideRequestOptions) super.b(a);
    }

    @Override
    public e.c.a.q.a b(e.c.a.q.a other) {
        return (GlideRequestOptions) super.b(other);
    }

    @Override
    public e.c.a.q.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone() goes through g_4(), so it returns whatever g_4() produces, cast to this type.
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public e.c.a.q.a g_4() {
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public e.c.a.q.a h(Class cls) {
        return (GlideRequestOptions) super.h(cls);
    }

    @Override
    public e.c.a.q.a i(k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public e.c.a.q.a j(l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.j(downsampleStrategy);
    }

    @Override
    public e.c.a.q.a k(int resourceId) {
        return (GlideRequestOptions) super.k(resourceId);
    }

    @Override
    public e.c.a.q.a o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public e.c.a.q.a p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public e.c.a.q.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public e.c.a.q.a s(int width, int height) {
        return (GlideRequestOptions) super.s(width, height);
    }

    @Override
    public e.c.a.q.a t(e.c.a.f_2 priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public e.c.a.q.a v(n_2 option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public e.c.a.q.a w(m_2 signature) {
        return (GlideRequestOptions) super.w(signature);
    }

    @Override
    public e.c.a.q.a x(boolean skip) {
        return (GlideRequestOptions) super.x(skip);
    }

    @Override
    public e.c.a.q.a y(s transformation) {
        // Passes true to z instead of delegating to super.y.
        return (GlideRequestOptions) z(transformation, true);
    }

    @Override
    public e.c.a.q.a n() {
        // Sets y directly and returns this without calling the superclass method.
        y = true;
        return this;
    }

    @Override
    public e.c.a.q.a C(boolean skip) {
        return (GlideRequestOptions) super.C(skip);
    }
}
