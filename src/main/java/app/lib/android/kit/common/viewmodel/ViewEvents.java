package app.lib.android.kit.common.viewmodel;

/** The events a view model posts to its screens. */
public interface ViewEvents {

    /** A screen that receives a view model's events. */
    interface Listener {
    }
}
