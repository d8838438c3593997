package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not rebuilt). */
public interface RewardItem {
    String getType();

    int getAmount();
}
