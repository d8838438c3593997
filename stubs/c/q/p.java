package c.q;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Alias of the shrunk name of androidx.lifecycle.MutableLiveData: {@code i(v)} sets the value
 * (posts it when called off the main thread), {@code h(v)} sets it, {@code d(owner, o)} observes.
 */
public class p<T> extends MutableLiveData<T> {
    public p() {
    }

    public p(T value) {
        super(value);
    }

    public void i(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    public void h(T value) {
        setValue(value);
    }

    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
