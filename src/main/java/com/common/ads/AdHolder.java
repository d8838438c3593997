/*
 * Accept side of the ad visitor pair formed with AdVisitor.
 */
package com.common.ads;

import com.common.ads.visit.AdVisitor;

/** An ad that hands its interstitial to visitors. */
public interface AdHolder {

    /**
     * The implementation decides whether and when visitor.visit runs.
     */
    void accept(AdVisitor visitor);
}
