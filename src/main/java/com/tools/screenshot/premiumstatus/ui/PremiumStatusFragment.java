/*
 * Shows a dialog with the user's premium status, a price or thank-you line and buttons for
 * purchase and free trial. onCreateView inflates and binds the views. onViewCreated wires the
 * buttons. onActivityCreated fetches PremiumStatusViewModel, attaches this fragment and, when
 * settings exist, applies them. The presenter then calls back into the rewards, purchase, expiry
 * and reward-ad methods, and each of these rewrites the title, subtitle and button through
 * updateLabels. Those methods need the binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.tools.screenshot.premiumstatus.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.abatra.library.android.commons.app.BaseDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import c.u.AnalyticsHelper;

import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import app.library.android.commons.core.lifecycle.LifecycleOwnerAdapter;
import app.library.android.commons.core.lifecycle.ViewModelFactory;
import utils.CollectionUtils;
import app.openad.AppOpenAdController;
import app.ui.PremiumStatusBinding;
import app.premium2.PremiumNoOps;
import app.premium2.PremiumStatus;
import app.premium.billing.ui.ExpiryClickListener;
import modules.app.core.premium.ui.FreeTrialClickListener;
import app.premium.billing.ui.PremiumPurchaseClickListener;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusConsumer;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardedPresenterView;
import modules.app.core.premium.ui.RewardedPresenterViewDefaults;
import app.premium.billing.ui.SkuTitleFunction;
import app.premium.billing.ui.VisibilityConsumer;

import java.time.Duration;
import java.util.Optional;

import java.util.List;
import java.util.Locale;

public class PremiumStatusFragment extends BaseDialogFragment implements RewardedPresenterView {

    public static final int NO_FLAGS = 0;

    /**
     * Must be assigned before onActivityCreated, which calls getViewModel on it.
     */
    public ViewModelFactory viewModelFactory;
    public PremiumStatusBinding binding;
    public PremiumStatusViewModel controller;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnalyticsHelper.logScreenView(this);
        controller = viewModelFactory.getViewModel(requireActivity(), PremiumStatusViewModel.class);
        controller.attach(this, this);
        // PremiumStatusConsumer runs only when the view model has settings; when they are null, no
        // status is applied at this point.
        Optional.ofNullable(controller.settings).ifPresent(new PremiumStatusConsumer(this));
    }

    @Override
    public ILifeCycleOwner getLifecycleOwner() {
        // A new adapter around this fragment is returned on every call.
        return new LifecycleOwnerAdapter(PremiumStatusFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premium_status, null, false);
        // Each view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.free_trial;
        MaterialButton freeTrial = (MaterialButton) view.findViewById(R.id.free_trial);
        if (freeTrial != null) {
            missingId = R.id.icon;
            AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.icon);
            if (icon != null) {
                missingId = R.id.subtitle;
                MaterialTextView subtitle = (MaterialTextView) view.findViewById(R.id.subtitle);
                if (subtitle != null) {
                    missingId = R.id.title;
                    MaterialTextView title = (MaterialTextView) view.findViewById(R.id.title);
                    if (title != null) {
                        missingId = R.id.upgrade_to_premium;
                        MaterialButton upgradeToPremium = (MaterialButton) view.findViewById(R.id.upgrade_to_premium);
                        if (upgradeToPremium != null) {
                            // The layout root has to be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout page = (ConstraintLayout) view;
                            binding = new PremiumStatusBinding(page, freeTrial, icon, subtitle, title, upgradeToPremium);
                            return page;
                        }
                    }
                }
            }
        }
        // Example: if the title view is missing, missingId is R.id.title and the message gives
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The free trial button stays hidden until closeRewardAd shows it.
        binding.freeTrial.setVisibility(View.GONE);
        binding.freeTrial.setOnClickListener(new FreeTrialClickListener(this));
        binding.upgradeToPremium.setOnClickListener(new PremiumPurchaseClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // Label updates after this point throw a NullPointerException, because each one reads from
        // binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void showRewards(List<PremiumSku> skus) {
        // The skus argument is not used, and the title is rebuilt from the view model's first
        // item.
        updateTitle();
    }

    @Override
    public void reloadRewardAd() {
        RewardedPresenterViewDefaults.reloadRewardAd(this);
    }

    @Override
    public void applyPurchase(PremiumStatus status) {
        applyStatus(status);
        // ExpiryClickListener receives the controller only if one is found for the activity.
        AppOpenAdController.findController(requireActivity()).ifPresent(new ExpiryClickListener(status));
    }

    @Override
    public void onRewardExpired() {
        RewardedPresenterViewDefaults.onRewardExpired(this);
    }

    @Override
    public void onExpiryTick(Duration duration) {
        String title = getString(R.string.you_are_premium_user);
        // The remaining time is formatted from its milliseconds and inserted into the expiring-in
        // text.
        String subtitle = getResources().getString(R.string.premium_status_expiring_in, CollectionUtils.formatDuration(duration.toMillis()));
        // Keeps the subtitle visible, clears and hides the purchase button, and hides the reward
        // view.
        updateLabels(title, subtitle, View.VISIBLE, null, View.GONE, View.GONE);
    }

    @Override
    public void onExpired() {
        PremiumNoOps.onExpired(this);
    }

    public final void applyStatus(PremiumStatus status) {
        if (status.isFreeUser()) {
            updateTitle();
        } else {
            String title = getString(R.string.you_are_premium_user);
            String subtitle = getString(R.string.thank_you_for_upgrade);
            updateLabels(title, subtitle, View.VISIBLE, null, View.GONE, View.GONE);
        }
    }

    /**
     * A null rewardVisibility leaves the reward view as it is; a non-null value is handed to
     * VisibilityConsumer.
     */
    public final void updateLabels(CharSequence title, String subtitle, int subtitleVisibility, String buttonText, int buttonVisibility, Integer rewardVisibility) {
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);
        binding.subtitle.setVisibility(subtitleVisibility);
        binding.upgradeToPremium.setVisibility(buttonVisibility);
        binding.upgradeToPremium.setText(buttonText);

        Optional.ofNullable(rewardVisibility)
            .ifPresent(new VisibilityConsumer(this));
    }

    @Override
    public PremiumStatusViewModel getPresenter() {
        return controller;
    }

    public final void updateTitle() {
        // An empty Optional means there is no SKU to show, so the screen falls back to the plain
        // remove-ads title.
        Optional<PremiumSku> firstItem = controller.firstItem();
        String subtitle;
        CharSequence title;

        int infoVisible;
        if (firstItem.isPresent()) {
            subtitle = getString(R.string.remove_ads_permanently);
            if (firstItem.get().hasDiscount()) {
                PremiumSku value = firstItem.get();
                // Prices are given in micros
                String discountedText = String.format(Locale.ENGLISH, "%.2f %s  %.2f %s  (%s)",
                    value.baseSku.getPriceAmountMicros() / Math.pow(10.0, 6.0), value.getCurrencyCode(),
                    value.resolveSku().getPriceAmountMicros() / Math.pow(10.0, 6.0), value.getCurrencyCode(),
                    value.formatDiscount(requireContext())
                );

                // Strike through the original price
                int from = discountedText.indexOf("  ");
                SpannableString spannableString = new SpannableString(discountedText);
                // The first double space ends the original price, so for example "4.99 EUR  2.49
                // EUR  (…)" gives from = 8 and only "4.99 EUR" is struck through.
                spannableString.setSpan(new StrikethroughSpan(), 0, from, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                title = spannableString;
            } else {
                // Example: 4990000 base micros with EUR gives the title "4.99 EUR".
                title = String.format(Locale.ENGLISH, "%.2f %s",
                    firstItem.get().baseSku.getPriceAmountMicros() / Math.pow(10.0, 6.0), firstItem.get().getCurrencyCode()
                );
            }

            infoVisible = View.VISIBLE;
        } else {
            // With no SKU the subtitle is null and hidden, and the purchase button text becomes
            // null below.
            title = getString(R.string.remove_ads_permanently);
            subtitle = null;
            infoVisible = View.GONE;
        }

        // The button text comes from SkuTitleFunction applied to the first item, or is null when
        // there is no item.
        String purchaseTitle = controller.firstItem().map(SkuTitleFunction.INSTANCE).orElse(null);
        // The purchase button is always shown here, and the reward view visibility is left
        // unchanged.
        updateLabels(title, subtitle, infoVisible, purchaseTitle, View.VISIBLE, null);
    }

    @Override
    public void closeRewardAd() {
        // Shows the free trial button, which onViewCreated hid.
        binding.freeTrial.setVisibility(View.VISIBLE);
    }
}
