/*
 * Declares what the video compression screen must do: show the video and its compression options,
 * report load and compression failures, show progress and handle exit. Its default methods map the
 * ad view's premium, reward and expiry callbacks onto the screen's own methods, so an implementer
 * writes only the screen-named ones.
 */
package app.media.video.compress;

import android.net.Uri;

import com.common.android.core.media.compress.CompressionProgressListener;
import com.common.android.core.ui.mvp.MvpContract;
import com.library.android.commons.core.lifecycle.ILifeCycleOwner;

import java.util.List;

import app.premium.billing.ui.PremiumStatusViewModel;
import app.premium2.PremiumStatus;
import app.screenshot.editor.ads.AdPresenterView;
import java.time.Duration;

public interface VideoCompressionView extends MvpContract.View, CompressionProgressListener, AdPresenterView {
	
	void onVideoLoadFailed();
	
	void closeScreen();
	
	void confirmExit();
	
	void showVideo(Uri uri);
	
	void onCompressionFailed();

	void showCompressing();

	void showVideoInfo(CompressMetadataBundle bundle);

	// The compress screen's names for its premium and ad callbacks, bridged to the ad view's.
	PremiumStatusViewModel getViewModel();

	ILifeCycleOwner getLifecycleOwner();

	void onPremiumRequired();

	void showInterstitialAd();

	void loadAd();

	void navigateBack();

	void onDurationCleared();

	void onPremiumStatus(PremiumStatus premiumStatus);

	void onDurationSelected(Duration duration);

	void handleItems(List options);

	void onClose();

	void onCancel();

	@Override
	default PremiumStatusViewModel getPresenter() {
		return getViewModel();
	}

	@Override
	default ILifeCycleOwner createLifecycleOwner() {
		return getLifecycleOwner();
	}

	@Override
	default void applyPurchase(PremiumStatus status) {
		onPremiumStatus(status);
	}

	@Override
	default void showRewards(List rewards) {
		handleItems(rewards);
	}

	/**
	 * A reward ad reload is routed to onClose, and an expired reward goes to onCancel.
	 */
	@Override
	default void reloadRewardAd() {
		onClose();
	}

	@Override
	default void onRewardExpired() {
		onCancel();
	}

	/**
	 * Left empty, so closing a reward ad does nothing unless an implementer overrides it.
	 */
	@Override
	default void closeRewardAd() {
	}

	/**
	 * Each tick's Duration goes to onDurationSelected, and final expiry goes to onDurationCleared.
	 */
	@Override
	default void onExpiryTick(Duration duration) {
		onDurationSelected(duration);
	}

	@Override
	default void onExpired() {
		onDurationCleared();
	}
}
