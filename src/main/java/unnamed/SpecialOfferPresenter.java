/*
 * Decides when the main activity opens the special-offer purchase screen on its own, and refreshes
 * the offer banner when an event arrives. The offer module and remote config are fetched from
 * Modules once, at construction. The host's target is cast to MainActivity on each use, so that
 * target must be a MainActivity.
 */
package unnamed;

import com.bradevan.view.activities.MainActivity;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

public final class SpecialOfferPresenter implements Callback {
  public final MainActivity activity;
  public final TaggedDelegate host;
  public long lastShownTime;
  public final DelayedNotifier remoteConfig;
  public final TypeAdapterContract userSession;

  public SpecialOfferPresenter(MainActivity mainActivity, TaggedDelegate taggedDelegate) {
    this.activity = mainActivity;
    this.host = taggedDelegate;
    this.remoteConfig = (DelayedNotifier) Modules.getInstance(DelayedKey.class);
    this.userSession = (TypeAdapterContract) Modules.getInstance(TypeAdapterContract.class);
    this.lastShownTime = 0L;
  }

  /**
   * Opens the purchase screen at most once per offer timeline. The flag stored under getTimeline()
   * is checked first and set after opening. The screen also requires the offer to be running, the
   * feature enabled, a network connection, and the condition flag or at least 15 minutes since
   * install.
   */
  public final void showSpecialOfferIfEligible() {
    TypeAdapterContract typeAdapterContract = this.userSession;
    SpecialOfferModule specialOfferModule = (SpecialOfferModule) typeAdapterContract;
    TimeWindow timeWindow = specialOfferModule.runningOffer;
    // With no running offer, the method returns without logging. An offer that is set but not yet
    // running logs a warning instead.
    if (timeWindow != null) {
      if (!specialOfferModule.hasRunningOffer()) {
        Logger3.warn("Special offer is not running yet. Should not happen!");
        return;
      }
      if (((FeatureServiceImpl) Modules.getInstance(FeatureService.class)).isOnboardingComplete()) {
        // Once the flag for this offer's timeline is set, later calls return here, so each
        // timeline opens the screen only once.
        if (((Boolean)
                AppPreferences.get2(timeWindow.getTimeline()))
            .booleanValue()) return;
        if (!NetworkUtils.isOnline(specialOfferModule.context)) return;
        if (((Boolean)
                    AppPreferences.get2(
                        AppPreferences.isSpecialOfferSelfOpenScreenConditionMet))
                .booleanValue()
            || ((int) Math.abs(
                        ChronoUnit.MINUTES.between(
                            DateTimeFormatUtils.getAppInstallTime(), LocalDateTime.now())))
                    >= 15) {
          if (specialOfferModule.canReceiveOffers()) {
            MainActivity mainActivity = (MainActivity) this.host.target;
            // An allowed time of 0 means no restriction. Otherwise the screen opens only after
            // that time has passed. Returning early leaves the timeline flag unset, so a later
            // call can try again.
            if (0 != mainActivity.offerScreenAllowedTime
                && System.currentTimeMillis() <= mainActivity.offerScreenAllowedTime) {
              return;
            }
            // The timeline flag is saved only after the screen start returns, and pending offer
            // notifications are cancelled last.
            AppHelpers.startPurchaseScreen(mainActivity, "special_offer_self_open");
            AppPreferences.put(timeWindow.getTimeline(), Boolean.TRUE);
            NotificationHelper.cancelOfferNotifications(this.activity);
          }
        }
      }
    }
  }

  @Override
  public final void onEvent() {
    ((MainActivity) this.host.target).updateSpecialOfferBanner();
  }
}
