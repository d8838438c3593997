/*
 * Starts checkout when the premium purchase view is clicked, using the fragment's view model and
 * its host activity.
 */
package app.premium.billing.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

public final class PremiumPurchaseClickListener implements View.OnClickListener {
    public final PremiumStatusFragment fragment;

    public PremiumPurchaseClickListener(PremiumStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PremiumStatusViewModel presenter = fragment.controller;
        FragmentActivity activity = fragment.requireActivity();
        // Only the first item is bought, and an empty firstItem makes the click do nothing.
        // requireActivity throws if the fragment is not attached.
        presenter.firstItem().ifPresent(new SkuCheckoutConsumer(presenter, activity));
    }
}
