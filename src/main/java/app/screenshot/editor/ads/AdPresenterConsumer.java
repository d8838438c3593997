/*
 * Consumer that bindPresenter applies to a present AdPresenter. It makes the view model observe
 * the screen's lifecycle owner and then stores it as the adPresenter of the screen's
 * AbstractAdPresenter, so ad views created later take their lifecycle listener from it.
 */
package app.screenshot.editor.ads;

import com.tools.screenshot.common.ads.AbstractAdPresenter;

import java.util.function.Consumer;

public final class AdPresenterConsumer implements Consumer {
    public final AdPresenterView presenter;

    public AdPresenterConsumer(AdPresenterView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object adPresenter) {
        AdPresenter viewModel = (AdPresenter) adPresenter;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = presenter.createLifecycleOwner().getLifecycleOwner();
        viewModel.observe(lifecycleOwner, lifecycleOwner);
        ((AbstractAdPresenter) presenter.getAdPresenter()).adPresenter = viewModel;
    }
}
