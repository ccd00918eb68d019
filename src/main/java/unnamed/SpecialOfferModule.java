/*
 * Decides when time-limited special offers run, keeping at most one in runningOffer. At startup
 * onPause repositions the offer windows and restores one that contains now, while onStop and
 * onDayChanged schedule OFFER_START triggers for windows still ahead. startSpecialOffer records an
 * offer through setRunningOffer, which schedules its OFFER_EXP and OFFER_LAST_CHANCE triggers, and
 * setFlag and stopRunningOffer clear it. The cooldown preference read by canStartOffer is pushed
 * forward on each start, stop and day change, and the listener presenters and the module's
 * observers hear of every start and stop.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;
import com.bradevan.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SpecialOfferModule extends SubscriptionActions implements OfferService, ISpecialOfferModule, TypeAdapterContract, StartupListener
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Iterated as SpecialOfferPresenter objects in stopRunningOffer and startSpecialOffer; any
     * other element would fail the cast there.
     */
    public final HashSet listeners;
    public final Context context;
    public final Handler handler;

    /**
     * The offer currently running, or null when none is; hasRunningOffer, canStartOffer and
     * getRemainingTime all read it.
     */
    public TimeWindow runningOffer = null;

    /**
     * Builds a new list on every call, with all holiday offers first and then all initial offers.
     * onPause restores the first window containing now, so a holiday window wins over an
     * overlapping initial one.
     */
    public static ArrayList getAllOffers()
    {
        ArrayList windows = new ArrayList();
        windows.addAll(Arrays.asList(HOLIDAY_SPECIAL_OFFER.values()));
        windows.addAll(Arrays.asList(INITIAL_SPECIAL_OFFER.values()));
        return windows;
    }

    public SpecialOfferModule(Context context)
    {
        this.context = context;
        this.listeners = new HashSet();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final List getEntries()
    {
        return Collections.EMPTY_LIST;
    }

    /** The premium flag was switched (a purchase switches it on): a running offer ends. */
    @Override
    public final void setFlag(boolean offerFinished)
    {
        // The finish event is logged only for a true flag with an offer running, but
        // stopRunningOffer runs in every case, including false or no offer.
        if (offerFinished && this.runningOffer != null)
        {
            String offerName = this.runningOffer.getLabel();
            Bundle params = new Bundle();
            params.putString("name", offerName);
            AppUtils3.logBundleEvent(params, "offer_finished");
        }
        this.stopRunningOffer();
    }

    public final void stopRunningOffer()
    {
        NotificationHelper.cancelOfferNotifications(this.context);
        // Cleared before the listeners are looped over, so a presenter that asks hasRunningOffer
        // during its banner update already gets false.
        this.runningOffer = null;
        // 3 days
        AppPreferences.put(
                AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted,
                System.currentTimeMillis() + 259200000L
        );

        Iterator<SpecialOfferPresenter> it = this.listeners.iterator();
        while (it.hasNext())
        {
            // Each presenter is detached from its remote-config notifier, and its host, cast to
            // MainActivity, refreshes its special-offer banner.
            SpecialOfferPresenter specialOfferPresenter = it.next();
            ((DelayedNotifier) specialOfferPresenter.remoteConfig).unregister(specialOfferPresenter);
            MainActivity activity = (MainActivity) specialOfferPresenter.host.target;
            int i = MainActivity.DEFAULT_VALUE;
            activity.updateSpecialOfferBanner();
        }
        this.notifyOfferStateChanged();
    }

    @Override
    public final void onPause()
    {
        // Repositioning and restoring happen only for a user who can receive offers; the
        // session-observer check below runs either way.
        if (this.canReceiveOffers())
        {

            long currentTimeMillis = System.currentTimeMillis();
            // Enum constants are single objects, so the positions set here are the ones seen
            // through the second, fresh list from getAllOffers below.
            Iterator listIterator = getAllOffers().listIterator();
            while (listIterator.hasNext())
            {
                ((TimeWindow) listIterator.next()).setPosition(currentTimeMillis);
            }

            TimeWindow unexpired = null;
            AppUtils3.logTimedEvent("SpecialOfferModule restoreRunningOffer");

            // Takes the first window in getAllOffers order that contains now and stops looking; if
            // there is none, nothing is restored.
            Iterator listIterator2 = getAllOffers().listIterator();
            while (listIterator2.hasNext())
            {
                TimeWindow next = (TimeWindow) listIterator2.next();
                if (next.isWithin(currentTimeMillis))
                {
                    unexpired = next;
                    break;
                }
            }

            if (unexpired != null)
            {
                String sb = unexpired.getLabel() + " - restored";
                AppUtils3.logTimedEvent(sb);
                // Restoring goes through setRunningOffer, so the end and last-chance triggers are
                // scheduled again. It does not apply the start offset or cooldown that
                // startSpecialOffer sets.
                this.setRunningOffer(unexpired, currentTimeMillis);
            }
        }
        // While this preference is false, every call adds a new SessionObserver to the observer
        // service.
        if (!(Boolean) AppPreferences.get2(AppPreferences.isSpecialOfferSelfOpenScreenConditionMet))
        {
            ObserverService observerService = (ObserverService) Modules.getInstance(ObserverService.class);
            SessionObserver sessionObserver = new SessionObserver(this);
            ((MainThreadObservable) observerService).addObserver(sessionObserver);
        }
    }

    public final void setRunningOffer(TimeWindow runningOffer, long now)
    {
        AppUtils3.logTimedEvent("SpecialOfferModule setRunningOffer - " + runningOffer.getLabel());
        this.runningOffer = runningOffer;

        long offerEndTime = runningOffer.getEndTime(now);
        SchedulerService schedulerService = (SchedulerService) Modules.getInstance(SchedulerService.class);
        ScheduledTrigger endOfferTrigger = new ScheduledTrigger(
                DateTimeFormatUtils.toLocalDateTime2(offerEndTime),
                "OFFER_EXP",
                new Tokenizer(10, this),
                true
        );
        schedulerService.scheduleAll(Collections.singletonList(endOfferTrigger));

        // The last-chance time is getStartTime() before the end. With the end at now plus 10 hours
        // and getStartTime() giving 10,800,000, it falls at now plus 7 hours and is scheduled.
        // With 12 hours it falls before now and the method returns.
        long lastChanceTime = runningOffer.getEndTime(now) - runningOffer.getStartTime();
        if (lastChanceTime <= now) {
            return;
        }

        // The provider's last argument is 0 here and 1 for the start triggers in
        // scheduleUpcomingOffers.
        int status = runningOffer.getStatus();
        SchedulerService schedulerService2 = (SchedulerService) Modules.getInstance(SchedulerService.class);
        ScheduledTrigger lastChanceTrigger = new ScheduledTrigger(
                DateTimeFormatUtils.toLocalDateTime2(lastChanceTime),
                "OFFER_LAST_CHANCE",
                new SpecialOfferIntentProvider(this, status, 0),
                true
        );
        schedulerService2.scheduleAll(Collections.singletonList(lastChanceTrigger));
    }

    @Override
    public final void onDayChanged()
    {
        // The put below overwrites any later cooldown, such as the offer end plus 3 days written
        // by startSpecialOffer, and unlike onStop this schedules without checking
        // canReceiveOffers.
        long currentTimeMillis = System.currentTimeMillis();
        // 1 day
        AppPreferences.put(
                AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted,
                86400000L + currentTimeMillis
        );
        this.scheduleUpcomingOffers(currentTimeMillis);
    }

    public final void scheduleUpcomingOffers(long now)
    {
        Iterator listIterator = getAllOffers().listIterator();
        while (listIterator.hasNext())
        {
            TimeWindow window = (TimeWindow) listIterator.next();
            long localizedStartTime = window.toLocalTime(now);
            long localizedEndTime = window.getEndTime(now);
            // Because && binds tighter than ||, a window is skipped if it contains now, or if its
            // start and end are both positive and the end is past. A non-positive start or end
            // bypasses the ended test.
            if (localizedStartTime > 0 && localizedEndTime > 0 && localizedEndTime < now || window.isWithin(now))
            {
                continue;
            }
            // Only windows whose planned start still lies strictly ahead of now get an OFFER_START
            // trigger.
            long localTime = window.toGlobalTime(now);
            if (localTime <= now)
            {
                continue;
            }

            int status = window.getStatus();
            SchedulerService schedulerService = (SchedulerService) Modules.getInstance(SchedulerService.class);
            ScheduledTrigger scheduledTrigger = new ScheduledTrigger(
                    DateTimeFormatUtils.toLocalDateTime2(localTime),
                    "OFFER_START",
                    new SpecialOfferIntentProvider(this, status, 1),
                    true
            );
            schedulerService.scheduleAll(Collections.singletonList(scheduledTrigger));
        }
    }

    @Override
    public final void onStop()
    {
        if (this.canReceiveOffers())
        {
            this.scheduleUpcomingOffers(System.currentTimeMillis());
        }
    }

    /** The process started: the yearly offers are reset and a running offer is restored (onPause). */
    @Override
    public final void onAppStartup()
    {
        this.onPause();
    }

    @Override
    public final void onStartupAfterOnboarding()
    {
    }

    /** Some seconds after start-up: the start alarms of the coming offers are set (onStop). */
    @Override
    public final void onStartupAfterOnboardingDelayed()
    {
        this.onStop();
    }

    public final boolean canReceiveOffers()
    {
        // Both must hold: the account isn't premium and billing is available. The AccountService
        // instance must be an AccountServiceImpl or the cast fails.
        return !((AccountServiceImpl) Modules.getInstance(AccountService.class)).isPremium()
                && CommonUtils.isBillingServiceAvailable(this.context);
    }

    public final void startSpecialOffer(TimeWindow runningOffer, long currentTimestamp)
    {
        if (this.hasRunningOffer())
        {
            Logger3.warn("Special offer is already running. Should not happen!");
            return;
        }
        if (!this.canReceiveOffers())
        {
            Logger3.warn("User should not receive offers. Should not happen!");
            return;
        }

        String sb = "SpecialOfferModule startSpecialOffer - " + runningOffer.getLabel();
        AppUtils3.logTimedEvent(sb);
        // Set before setRunningOffer, which reads getEndTime for the end and last-chance triggers;
        // the cooldown below reads it too.
        runningOffer.setStartOffset(currentTimestamp);
        this.setRunningOffer(runningOffer, currentTimestamp);

        // offer end plus 3 days
        long endTimeWithRemarketing = runningOffer.getEndTime(currentTimestamp) + 259200000L;
        AppPreferences.put(AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted, endTimeWithRemarketing);
        AppPreferences.incrementCounter(AppPreferences.initialSpecialOfferHeaderImageIndex);

        Bundle params = new Bundle();
        String label = runningOffer.getLabel();
        params.putString("name", label);
        AppUtils3.logBundleEvent(params, "offer_started");

        Iterator<SpecialOfferPresenter> it = this.listeners.iterator();
        while (it.hasNext())
        {
            SpecialOfferPresenter specialOfferPresenter = it.next();
            // A presenter is registered with its remote-config notifier only when its own
            // userSession module reports a running offer, but every presenter gets the show call.
            SpecialOfferModule specialOfferModule = (SpecialOfferModule) specialOfferPresenter.userSession;
            if (specialOfferModule.hasRunningOffer())
            {
                ((DelayedNotifier) specialOfferPresenter.remoteConfig).register(specialOfferPresenter);
            }
            specialOfferPresenter.showSpecialOfferIfEligible();
        }

        this.notifyOfferStateChanged();
    }

    /**
     * The module's observers (the main screen's top bar) and the special-offer screens' model,
     * which read the running offer, are told it changed.
     */
    public final void notifyOfferStateChanged()
    {
        // Each call passes a newly incremented value from the shared sequence counter.
        notifyObservers(sequence.incrementAndGet());
        ((SpecialOfferFragment) Modules.getInstance(ShareKey2.class)).newToken();
    }

    public final boolean canStartOffer(TimeWindow offer, long now)
    {
        // The checks run in a fixed order, and the first that fails logs the label with its reason
        // and returns false. The planned start must be strictly before now, and the cooldown
        // preference strictly in the past.
        if (this.runningOffer != null)
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - null");
            return false;
        }
        if (offer.toGlobalTime(now) >= now)
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - not before planned start");
            return false;
        }

        long localizedStartTime = offer.toLocalTime(now);
        long localizedEndTime = offer.getEndTime(now);
        if (localizedStartTime > 0 && localizedEndTime > 0 && localizedEndTime < now)
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - already ended");
            return false;
        }
        if (offer.isWithin(now))
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - already running");
            return false;
        }
        if (now <= (Long) AppPreferences.get2(AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted))
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - 4 days since last offer not passed");
            return false;
        }
        if (!offer.hasEnoughTimeLeft(now))
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - not at least 3 hours before end");
            return false;
        }

        // find the holiday offer that starts next
        HOLIDAY_SPECIAL_OFFER nextHolidayOffer = null;
        long nextHolidayStart = Long.MAX_VALUE;
        // Keeps the holiday window with the smallest planned start strictly after now. A tie keeps
        // the earlier enum constant, and the result stays null when no holiday window lies ahead.
        for (HOLIDAY_SPECIAL_OFFER holidayOffer : HOLIDAY_SPECIAL_OFFER.values())
        {
            long holidayStart = holidayOffer.toGlobalTime(now);
            if (holidayStart > now && nextHolidayStart > holidayStart)
            {
                nextHolidayOffer = holidayOffer;
                nextHolidayStart = holidayStart;
            }
        }
        // 2 days
        if (nextHolidayOffer != null && !nextHolidayOffer.equals(offer)
                && nextHolidayOffer.toGlobalTime(now) - now < 172800000L)
        {
            // For example, a different holiday window starting 30 hours ahead (108,000,000 ms,
            // under 172,800,000) blocks this offer, while that holiday window is never blocked by
            // its own start.
            AppUtils3.logTimedEvent(offer.getLabel() + " skipped - holiday offer coming soon");
            return false;
        }
        if (this.canReceiveOffers())
        {
            AppUtils3.logTimedEvent(offer.getLabel() + " can be started");
            return true;
        }
        Logger3.warn("User should not receive offers. Should not happen!");
        return false;
    }

    public final boolean hasRunningOffer()
    {
        return this.runningOffer != null;
    }

    public final long getRemainingTime()
    {
        // Stays -1 when no offer is running. With an end 5 hours away and getStartTime() of
        // 3,600,000, a window containing now yields 4 hours in milliseconds.
        long remaining = -1;
        if (this.runningOffer != null)
        {
            long currentTimeMillis = System.currentTimeMillis();
            if (this.runningOffer.isWithin(currentTimeMillis))
            {
                remaining = this.runningOffer.getEndTime(currentTimeMillis) - currentTimeMillis;
            }
            remaining -= this.runningOffer.getStartTime();
        }
        return remaining;
    }
}
