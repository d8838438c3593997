package n.a.a;

import org.greenrobot.eventbus.EventBus;

/** Alias of the shrunk name of org.greenrobot.eventbus.EventBus: {@code b().f(e)} posts to the default bus. */
public final class c_2 {
    private static final c_2 DEFAULT = new c_2();

    public static c_2 b() { return DEFAULT; }

    public void f(Object event) { EventBus.getDefault().post(event); }
}
