package c.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Holder of the shrunk name of androidx.appcompat.app.AlertDialog.Builder ({@code i_2.a}). */
public final class i_2 {
    private i_2() {
    }

    /** Alias of AlertDialog.Builder whose shrunk methods hand on to the real setters. */
    public static class a extends AlertDialog.Builder {
        public a(Context context) {
            super(context);
        }

        public a k(int titleId) { setTitle(titleId); return this; }
        public a c(CharSequence message) { setMessage(message); return this; }
        public a h(int textId, DialogInterface.OnClickListener l) { setPositiveButton(textId, l); return this; }
        public a i(CharSequence text, DialogInterface.OnClickListener l) { setPositiveButton(text, l); return this; }
        public a e(int textId, DialogInterface.OnClickListener l) { setNegativeButton(textId, l); return this; }
        public a l(View view) { setView(view); return this; }
        public a g(DialogInterface.OnDismissListener l) { setOnDismissListener(l); return this; }
        public AlertDialog a() { return create(); }
    }
}
