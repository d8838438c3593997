package c.a;

import androidx.activity.OnBackPressedCallback;

/** Alias of the shrunk name of androidx.activity.OnBackPressedCallback: {@code a()} is handleOnBackPressed. */
public abstract class b_2 extends OnBackPressedCallback {
    public b_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() { a(); }
}
