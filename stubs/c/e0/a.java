package c.e0;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Alias of the shrunk name of androidx.viewbinding.ViewBinding: {@code a()} is getRoot. */
public interface a extends ViewBinding {
    View a();

    @Override
    default View getRoot() { return a(); }
}
