package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not rebuilt): the status of a completed initialization. */
public interface InitializationStatus {
}
