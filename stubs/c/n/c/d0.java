package c.n.c;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/** Alias of the shrunk name of androidx.fragment.app.FragmentResultListener: {@code a} is onFragmentResult. */
public interface d0 extends FragmentResultListener {
    void a(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) { a(requestKey, result); }
}
