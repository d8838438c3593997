package o.a;

import timber.log.Timber;

/** Alias of the shrunk name of timber.log.Timber: {@code o.a.a.d.x(..)} hands on to Timber's statics. */
public final class a {
    public static final Tree d = new Tree();

    public static final class Tree {
        public void a(String message, Object... args) { Timber.d(message, args); }
        public void d(String message, Object... args) { Timber.v(message, args); }
        public void h(String message, Object... args) { Timber.d(message, args); }
        public void l(String message, Object... args) { Timber.i(message, args); }
        public void m(String message, Object... args) { Timber.w(message, args); }
        public void b(Throwable t) { Timber.w(t); }
        public void e(Throwable t) { Timber.e(t); }
        public void c(Throwable t, String message, Object... args) { Timber.w(t, message, args); }
        public void f(Throwable t, String message, Object... args) { Timber.e(t, message, args); }
    }
}
