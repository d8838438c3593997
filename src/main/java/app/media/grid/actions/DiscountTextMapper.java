/*
 * Maps a PremiumSku to its discount text, formatted with the context of the presenter's fragment.
 */
package app.media.grid.actions;

import android.content.Context;

import java.util.function.Function;

import app.premium.billing.ui.PremiumSku;

public final class DiscountTextMapper implements Function {

  public final MediaActionPresenter presenter;

  public DiscountTextMapper(MediaActionPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Turns a PremiumSku into its discount text for the reward banner. The text is formatted with
   * the fragment's context.
   */
  @Override public final Object apply(Object o) {
    final PremiumSku item = (PremiumSku) o;
    // requireContext throws IllegalStateException when the fragment is not attached, so this must
    // run only while it is attached.
    final Context context = presenter.fragment.requireContext();
    return item.formatDiscount(context);
  }
}
