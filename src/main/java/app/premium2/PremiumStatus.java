/*
 * Holds one of two states. Every question asked of it reduces to whether it is FREE.
 */
package app.premium2;

/** Whether the user has premium (no ads) or not. */
public enum PremiumStatus {
    FREE,
    PREMIUM;

    public boolean isFreeUser() {
        return this == FREE;
    }

    public boolean isActive() {
        return this == PREMIUM;
    }

    /**
     * Ads and the rewarded offer both depend only on FREE, so they always agree.
     */
    public boolean shouldShowAds() {
        return isFreeUser();
    }

    /** A free user is offered premium for a while in exchange for watching a video ad. */
    public boolean shouldShowRewardedAd() {
        return isFreeUser();
    }
}
