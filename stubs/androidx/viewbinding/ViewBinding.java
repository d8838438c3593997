package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served). */
public interface ViewBinding {
    View getRoot();
}
