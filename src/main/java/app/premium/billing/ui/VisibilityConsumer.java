/*
 * Applies a View visibility value to the fragment's reward view. The Integer is unboxed, so a null
 * value throws.
 */
package app.premium.billing.ui;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class VisibilityConsumer implements Consumer<Integer> {
    public final PremiumStatusFragment view;

    public VisibilityConsumer(PremiumStatusFragment view) {
        this.view = view;
    }

    @Override
    public void accept(Integer visibility) {
        view.binding.rewardView.setVisibility(visibility);
    }
}
