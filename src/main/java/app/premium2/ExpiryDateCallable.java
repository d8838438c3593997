package app.premium2;

import java.util.concurrent.Callable;

import j$.time.ZonedDateTime;

/** Reads when the rewarded premium time ends, off the main thread. */
public final class ExpiryDateCallable implements Callable<ZonedDateTime> {

    public final RewardExpiry rewardExpiry;

    public ExpiryDateCallable(RewardExpiry rewardExpiry) {
        this.rewardExpiry = rewardExpiry;
    }

    @Override
    public ZonedDateTime call() {
        return rewardExpiry.getExpiryDate();
    }
}
