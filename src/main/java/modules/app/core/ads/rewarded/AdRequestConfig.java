package modules.app.core.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import e.f.b.b.a.d0.c_2;

/**
 * The first callback of a screen's rewarded ads: logs each event of the ad with the screen's tag.
 */
public class AdRequestConfig extends c_2 {
    public final Context context;
    public final String tag;

    public AdRequestConfig(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public void a() {
        o.a.a.d.a("%s rewarded ad closed", tag);
    }

    @Override
    public void c(AdError adError) {
        o.a.a.d.a("%s rewarded ad failed to show: %s", tag, adError);
    }

    @Override
    public void d() {
        o.a.a.d.a("%s rewarded ad opened", tag);
    }

    @Override
    public void e(RewardItem rewardItem) {
        o.a.a.d.a("%s rewarded ad earned %s", tag, rewardItem);
    }
}
