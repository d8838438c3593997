/*
 * Handles the grid screen's navigation click, the toolbar's premium-upgrade item and the reward
 * banner. The reward callbacks go through showRewardBannerText, which animates the banner and sets
 * the text and its visibility; the reward presenter and action visitor are taken from the fragment
 * field, which must be set before those callbacks run.
 */
package app.media.grid.actions;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.transition.TransitionManager;

import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.premiumstatus.ui.PremiumStatusFragment;

import app.premium2.PremiumStatus;
import app.premium.billing.ui.PremiumSku;
import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium.billing.ui.RewardPresenterHooks;
import app.premium.billing.ui.RewardedPresenterView;
import lib.common.ViewUtils;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;
import common.ui.nav.Navigator;
import utils.CollectionUtils;

import java.time.Duration;

import java.util.List;

public class MediaActionPresenter implements View.OnClickListener, Toolbar.OnMenuItemClickListener,
    RewardedPresenterView {

  /**
   * Assigned from outside after construction; the menu, banner and reward methods read it, and
   * onClick is the only method that does not.
   */
  public CapturedMediaFragment fragment;

  @Override public void onClick(View v) {
    // Opens the bottom navigation drawer through the clicked view's own NavController, so the view
    // must sit inside a navigation host.
    new Navigator(v.getContext(), Navigation.findNavController(v)).navigate(R.id.action_capturedMediaFragment_to_bottomNavigationDrawerFragment);
  }

  @Override public boolean onMenuItemClick(MenuItem item) {
    boolean handled = true;
    if (item.getItemId() == R.id.upgrade_to_premium) {

      // Show the premium status dialog
      final DialogFragment dialog = new PremiumStatusFragment();
      final FragmentManager fm = fragment.getChildFragmentManager();
      // Shown through the child fragment manager under the "premium_status" tag; any other item id
      // returns false.
      dialog.show(fm, "premium_status");
    } else {
      handled = false;
    }
    return handled;
  }

  @Override public void applyPurchase(PremiumStatus premiumStatus) {
    showRewardBannerText(premiumStatus.isActive(), null);
  }

  @Override public void onExpiryTick(Duration remaining) {
    // Each tick shows the remaining time formatted from milliseconds; for example a 90-second
    // Duration is passed as 90000.
    showRewardBannerText(true, CollectionUtils.formatDuration(remaining.toMillis()));
  }

  @Override public void onExpired() {
    showRewardBannerText(false, null);
  }

  /**
   * Only the banner text's visibility follows "visible". A null text leaves it empty.
   */
  public final void showRewardBannerText(boolean visible, String text) {
    TransitionManager.beginDelayedTransition(fragment.binding.rewardBanner, null);
    fragment.binding.rewardBannerText.setText(text);
    ViewUtils.setVisible(fragment.binding.rewardBannerText, visible);
  }

  @Override public void showRewards(List<PremiumSku> rewards) {
    // The banner text shows whenever rewards is non-empty, but its text comes from the presenter's
    // first item: if that item is absent or fails SkuFilter, the text is null and the visible
    // banner is blank.
    showRewardBannerText(!rewards.isEmpty(), (String) fragment.rewardPresenter.firstItem()
        .filter(SkuFilter.INSTANCE)
        .map(new DiscountTextMapper(this))
        .orElse(null));
  }

  @Override public void reloadRewardAd() {
    // Hides the whole banner container, whereas showRewardBannerText changes only the text view's
    // visibility.
    fragment.binding.rewardBanner.setVisibility(View.GONE);
  }

  @Override public void closeRewardAd() {
    // Pausing is delegated to RewardPresenterHooks with this view.
    RewardPresenterHooks.onPause(this);
  }

  @Override public PremiumStatusViewModel getPresenter() {
    return fragment.rewardPresenter;
  }

  @Override public void onRewardExpired() {
    // Expiry of the reward is handled as a stop through RewardPresenterHooks.
    RewardPresenterHooks.onStop(this);
  }

  @Override
  public ILifeCycleOwner getActionVisitor() {
    return fragment.actionVisitor;
  }
}
