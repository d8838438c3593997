/*
 * Reads the reward expiry from preferences as epoch milliseconds and returns it as a UTC
 * date-time. With nothing saved, the default 0 gives the epoch start, which is always in the past,
 * so ExpiryChecker treats the reward as expired.
 */
package app.premium2;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import lib.common.prefs.Preferences;

public class RewardExpiry {

  public final Preferences prefs;

  public RewardExpiry(Preferences prefs) {
    this.prefs = prefs;
  }

  public ZonedDateTime getExpiryDate() {
    final long savedMillis =
        prefs.getLong("pref_key_reward_expire_date_time", 0L);
    final Instant instant = Instant.ofEpochMilli(savedMillis);
    return ZonedDateTime.from(instant.atZone(ZoneOffset.UTC));
  }
}
