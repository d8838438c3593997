/*
 * Forwards each premium status it receives to the fragment's applyStatus, so a status source can
 * push updates into the premium status screen.
 */
package app.premium.billing.ui;

import app.premium2.PremiumStatus;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import java.util.function.Consumer;

public final class PremiumStatusConsumer implements Consumer<PremiumStatus> {
    public final PremiumStatusFragment fragment;

    public PremiumStatusConsumer(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PremiumStatus premiumStatus) {
        fragment.applyStatus(premiumStatus);
    }
}
