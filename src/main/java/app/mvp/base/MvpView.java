package app.mvp.base;

import com.common.android.core.ui.mvp.MvpContract;

/**
 * A view a presenter takes: it brings the lifecycle owner the presenter binds to.
 */
public interface MvpView extends MvpContract.View {
}
