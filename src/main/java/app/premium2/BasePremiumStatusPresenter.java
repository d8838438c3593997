/*
 * Base for premium views that keeps one listener and an optional inner PremiumView, and forwards
 * each registration to the inner one when it is set.
 */
package app.premium2;

import java.util.Optional;

public abstract class BasePremiumStatusPresenter implements PremiumView {
    public PremiumView presenter;
    public PremiumView.PremiumListener view;

    @Override
    public void registerListener(PremiumView.PremiumListener premiumListener) {
        view = premiumListener;
        // Replaces any earlier listener. An inner presenter assigned later does not receive this
        // listener unless registration is repeated.
        findPresenter().ifPresent(delegate -> delegate.registerListener(premiumListener));
    }

    @Override
    public void setListener(PremiumView.PremiumListener premiumListener) {
        registerListener(premiumListener);
    }

    public Optional<PremiumView.PremiumListener> findView() {
        return Optional.ofNullable(view);
    }

    public Optional<PremiumView> findPresenter() {
        return Optional.ofNullable(presenter);
    }
}
