package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

/**
 * When run, this schedules DelayedLayoutStep 100 ms later with the same eight arguments.
 */
public final class DelayedLayoutTask implements Runnable {
    public final ShareCardHelper host;
    public final AdSlot rewardedAd;
    public final AdCallback rewardedCallback;

    public final AdCallback interstitialCallback;
    public final Activity activity;
    public final RelativeLayout layout;
    public final BannerListener bannerListener;
    public final AdSlot interstitialAd;

    public DelayedLayoutTask(
            final ShareCardHelper host,
            final AdSlot rewardedAd,
            final AdCallback rewardedCallback,
            final AdSlot interstitialAd,
            final AdCallback interstitialCallback,
            final Activity activity,
            final RelativeLayout layout,
            final BannerListener bannerListener
    ) {
        this.host = host;
        this.rewardedAd = rewardedAd;
        this.rewardedCallback = rewardedCallback;
        this.interstitialAd = interstitialAd;
        this.interstitialCallback = interstitialCallback;
        this.activity = activity;
        this.layout = layout;
        this.bannerListener = bannerListener;
    }

    @Override
    public final void run() {
        // Handler() without a Looper binds to the calling thread's Looper. So run must execute on
        // a thread that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new DelayedLayoutStep(this.host, this.rewardedAd, this.rewardedCallback, this.interstitialAd, this.interstitialCallback, this.activity, this.layout, this.bannerListener), 100L);

    }
}
