/*
 * Holds the premium-status screen's views: an icon, a title and subtitle, and buttons for the free
 * trial and the upgrade. It has no getRoot and does not implement ViewBinding.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of fragment_premium_status; the reward view is the free-trial button.
 */
public final class PremiumStatusBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton freeTrial;
    public final AppCompatImageView icon;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public final MaterialButton upgradeToPremium;
    public final MaterialButton rewardView;

    public PremiumStatusBinding(ConstraintLayout rootView, MaterialButton freeTrial, AppCompatImageView icon,
                                MaterialTextView subtitle, MaterialTextView title, MaterialButton upgradeToPremium) {
        this.rootView = rootView;
        this.freeTrial = freeTrial;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.upgradeToPremium = upgradeToPremium;
        // rewardView is not a separate view but the same button as freeTrial, so anything done
        // through either field affects one button, and reward handling acts on the free-trial
        // button.
        this.rewardView = freeTrial;
    }
}
