/*
 * Builds a new BillingPresenter on each get call from the billing client, purchase info builder
 * and config store that its three providers supply. Each call therefore yields a separate
 * presenter.
 */
package app.premium2;

import lib.billing.Billing;
import lib.config.ConfigStore;

public final class BillingPresenterProvider implements i.a.a {
	public final i.a.a<Billing> billingProvider;
	public final i.a.a<PurchaseInfoBuilder> purchaseInfoProvider;
	public final i.a.a<ConfigStore> analyticsProvider;

	public BillingPresenterProvider(i.a.a<Billing> billingProvider, i.a.a<PurchaseInfoBuilder> purchaseInfoProvider, i.a.a<ConfigStore> analyticsProvider) {
		this.billingProvider = billingProvider;
		this.purchaseInfoProvider = purchaseInfoProvider;
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public Object get() {
		Billing billing = billingProvider.get();
		PurchaseInfoBuilder purchaseInfo = purchaseInfoProvider.get();
		ConfigStore analytics = analyticsProvider.get();
		return new BillingPresenter(billing, purchaseInfo, analytics);
	}
}
