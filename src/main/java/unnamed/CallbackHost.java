/*
 * Adapts one object to many callback interfaces so that screens, presenters, dialogs and network
 * calls can share one implementation. The int kind and the Object target are set at construction.
 * Methods that switch on kind pick a branch from it. The rest ignore kind and cast target straight
 * to the one type they expect. A host therefore works only for callbacks whose casts match its
 * target; any other call fails with ClassCastException. Besides routing, the code records the
 * what's-new version and banner dismissals in preferences, logs analytics bundles, chooses a
 * cipher provider and animates a fingerprint icon.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.bradevan.R;
import com.bradevan.data.entities.MeasurementType;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.activities.CustomMeasurementActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.activities.NewCustomChallengePhotoActivity;
import com.bradevan.view.activities.PhotoFullScreenActivity;
import com.bradevan.view.activities.plus.PremiumConnectToTheInternetActivity;
import com.bradevan.view.activities.plus.PremiumNotAvailableActivity;
import com.bradevan.view.activities.purchase.PurchaseDefaultActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.data.CustomMeasurementData;
import com.bradevan.view.data.EntryUiData;
import com.bradevan.view.entities.AppBannerType;
import com.google.gson.JsonIOException;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.NoSuchPaddingException;

/**
 * Only onLoaded, onError and onNoInternet read kind: 25 means a PurchaseDefaultActivity target and
 * any other value means a PurchaseExpiredActivity target.
 */
public final class CallbackHost
        implements ThrowingSupplier,
        Consumer2,
        Observer,
        Subscriber<CancellableContinuation2, HttpResponse>,
        Presenter,
        Reader,
        Router,
        Navigator,
        Runnable {

    /**
     * Fixed once set; in the single-int constructor, 7 leaves target null and any other value
     * creates an AssetEntryMap.
     */
    public final int kind;
    /**
     * Public and mutable, so callers can swap the object the callbacks act on after construction.
     */
    public Object target;

    /**
     * Leaves target null, so it must be assigned through the field before any callback casts it.
     */
    public CallbackHost(int kind, boolean flag) {
        this.kind = kind;
    }

    public CallbackHost(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    public CallbackHost(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.target = null;
                return;
            default:
                this.target = new AssetEntryMap(null);
                return;
        }
    }

    /**
     * Fixes kind at 21 and wraps the container in a StepDots indicator with four dot views keyed 0
     * to 3, colored dark gray, with step 0 selected at the start.
     */
    public CallbackHost(ViewGroup stepContainer) {
        this.kind = 21;
        StepDots dotIndicator = new StepDots();
        dotIndicator.container = stepContainer;
        HashMap dots = new HashMap<>();
        dotIndicator.dots = dots;
        // If the container lacks one of the dot ids, findViewById returns null and that null is
        // stored under its key.
        ImageView dot1 = stepContainer.findViewById(R.id.dot_no_1);
        dots.put(0x0, dot1);
        ImageView dot2 = stepContainer.findViewById(R.id.dot_no_2);
        dots.put(0x01, dot2);
        ImageView dot3 = stepContainer.findViewById(R.id.dot_no_3);
        dots.put(0x02, dot3);
        ImageView dot4 = stepContainer.findViewById(R.id.dot_no_4);
        dots.put(0x03, dot4);
        dotIndicator.color = stepContainer.getContext().getColor(R.color.dark_gray);
        this.target = dotIndicator;
        dotIndicator.select(0x0);
    }

    @Override
    public void onLoaded() {
        switch (this.kind) {
            case 25:
                ((PurchaseDefaultActivity) this.target).scrollController.reset();
                return;
            default:
                ((PurchaseExpiredActivity) this.target).priceAdapter.reset();
                return;
        }
    }


    /**
     * Target must be a MeasurementsAdapter; this callback shows its activity's loading dialog
     * rather than tearing anything down.
     */
    public void onDestroy() {
        MeasurementsActivity anActivity =
                ((MeasurementsAdapter) this.target).activity;
        anActivity.showLoadingDialog();
    }

    /**
     * Forwards to the PurchaseListener2 that a ViewModelHolder target holds; onResume and onPause
     * forward the same way.
     */
    public void onStart() {
        ((PurchaseListener2) ((ViewModelHolder) this.target).listener).onStart();
    }

    public void onResume() {
        ((PurchaseListener2) ((ViewModelHolder) this.target).listener).onResume();
    }

    /**
     * Opens challenge detail for the timestamp through the fragment's streak launcher, with the
     * source label "home" and a false flag.
     */
    public void openHomeTab(long timestamp) {
        ((WeightFragment) ((ChallengePresenter) this.target).delegate).streakLauncher
                .launchChallengeDetail(timestamp, "home", false);
    }

    public void openHomeWithDate(boolean isPositive, long timestamp) {
        WeightFragment weightFragment = (WeightFragment) ((ChallengePresenter) this.target).delegate;
        ServiceLocator2 weightComponent =
                weightFragment.weightComponent;
        LocalDate selectedDate = weightFragment.selectedDate;
        // getClass() throws NullPointerException here if the fragment has no component, before any
        // entry is opened.
        weightComponent.getClass();
        ((EntryServiceImpl) Modules.getInstance(EntryService.class))
                .openEntry(timestamp, selectedDate, selectedDate, isPositive, "home");
    }

    public void onPause() {
        ((PurchaseListener2) ((ViewModelHolder) this.target).listener).onPause();
    }

    /**
     * Successful responses resume the continuation with the response; onFailure resumes it with an
     * ErrorResult2, so both outcomes reach the waiting coroutine through resumeWith.
     */
    @Override
    public void onResponse(CancellableContinuation2 call, HttpResponse response) {
        ((CancellableContinuation) this.target).resumeWith(response);
    }

    @Override
    public void accept(Object entry, Object isEditMode) {
        EntryUiData entryData =
                (EntryUiData) entry;
        EntryActivity entryActivity =
                ((EntryActivity) this.target);
        ((WeightDetailBinding) entryActivity.binding).layoutUpperHalf.setVisibility(0);
        entryActivity.entryData = entryData;
        // A null or non-Boolean second argument counts as false through this comparison.
        boolean unwrapOrNull =
                Boolean.TRUE.equals(isEditMode);
        entryActivity.isEditMode = unwrapOrNull;
        entryActivity.reminderDate = null;
        // Runs last, so the refresh sees the new data, the edit flag and the cleared reminder date
        // together.
        entryActivity.refreshUi();
    }

    @Override
    public void onFailure(CancellableContinuation2 call, Throwable error) {
        ((CancellableContinuation) this.target).resumeWith(new ErrorResult2(error));
    }

    public void onPhotoResourceChanged() {
        PhotoChallengeState state =
                ((PhotoChallengeState) ((NewCustomChallengePhotoActivity) this.target).state);
        // Takes the first icon id in the state as the new photo resource.
        int resId = ((Integer) state.iconIds.get(0x00));
        ChallengePhoto challengePhoto = state.challenge;
        // The photo is rebuilt, not mutated: kind, name and emoji carry over, the third field
        // becomes null and the fourth takes the resource's entry name (the name without package or
        // type).
        ChallengePhoto updatedChallengePhoto =
                new ChallengePhoto(challengePhoto.kind, challengePhoto.name,
                        null, state.context.getResources().getResourceEntryName(resId), challengePhoto.emoji);
        state.challenge = updatedChallengePhoto;
        // Listeners are notified only after the state holds the replacement object.
        state.notifyChanged();
    }

    public void checkWhatsNew(ResultCallback4 resultCallback) {
        WhatsNewPresenter presenter = (WhatsNewPresenter) this.target;
        // -1 marks an empty cache; on first use the value is read from preferences and cached.
        int version = WhatsNewPrefs.cachedVersion;
        if (version == -1) {
            version = (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen);
            WhatsNewPrefs.cachedVersion = version;
        }
        // 0x0D is 13. If the seen version already equals 13, the callback gets false and nothing
        // is shown. For example, a stored 12 goes on to the banner logic.
        if (version != 0x0D) {

            ComponentHost componentHost =
                    presenter.componentHost;
            Factory factory = presenter.factory;
            // Fails at this point with NullPointerException when the presenter has no factory.
            Objects.requireNonNull(factory);
            ActionListener actionListener =
                    new ActionListener(0x018, factory);

            // Reads the same cache again; it was already filled above, so it holds the version
            // just checked.
            int result = WhatsNewPrefs.cachedVersion;
            if (result == -1) {
                result = (Integer) AppPreferences.get(AppPreferences.whatsNewVersionSeen);
                WhatsNewPrefs.cachedVersion = result;
            }
            Banner inAppStoryBanner = null;
            if (result != 0x00D) {
                boolean showCard = false;

                try {
                    // Uses the device's first system locale, not the app's resources.
                    LocaleList locales =
                            Resources.getSystem().getConfiguration().getLocales();
                    Locale locale = locales.get(0x00);

                    String language = locale.getLanguage();
                    String country = locale.getCountry();

                    // Maps the ISO code "id" to "in" before the lookup, so Indonesian is checked
                    // against supportedLanguages in one form.
                    if ("id".equalsIgnoreCase(language)) {
                        language = "in";
                    }

                    // Portuguese with country BR never shows the card. Other languages, including
                    // pt_PT, show it only if supportedLanguages lists them. For example, pt_PT
                    // looks up "pt", while pt_BR leaves showCard false.
                    if (!"pt".equals(language) || !"BR".equalsIgnoreCase(country)) {
                        showCard =
                                WhatsNewPrefs.supportedLanguages.contains(language);
                    }
                } catch (Exception e) {
                    // A locale failure is recorded and treated as not showing the card.
                    AppUtils3.recordException(e);
                }

                if (showCard) {
                    AppUtils3.logSimpleEvent("whats_new_shown");
                    inAppStoryBanner = WhatsNewPrefs.createBanner(componentHost, actionListener);
                }

                // The version is marked seen even when no card was shown or the locale lookup
                // failed, so this path runs at most once per version.
                WhatsNewPrefs.cachedVersion = 0x0D;
                AppPreferences.put(AppPreferences.whatsNewVersionSeen, 0x0D);
            }

            // inAppStoryBanner is null when no card was built; the presenter decides what the
            // callback receives.
            presenter.show(inAppStoryBanner, resultCallback);
            return;
        }

        resultCallback.onResult(Boolean.FALSE);
    }

    @Override
    public void onBannerClicked(AppBannerType bannerType) {
        MainActivity activity = (MainActivity) this.target;
        BannerPolicy policy = (BannerPolicy) activity.bannerRepository;
        // Acts as a null check on the repository before any preference is written.
        policy.getClass();

        // The headline value is used as a preference key set to true on a click; a cross click
        // writes under subheadline instead, so the two actions are stored apart.
        AppPreferences.put(bannerType.headline, Boolean.TRUE);

        AppPreferences.put(AppPreferences.anyBannerWeightDismissedTimestamp,
                System.currentTimeMillis());

        Bundle bundle = new Bundle();
        Locale locale = Locale.ROOT;
        // The event type is the enum name lowercased with Locale.ROOT plus the plan. For example,
        // a constant FOO for a non-premium account logs "foo_free".
        bundle.putString("type",
                bannerType.name().toLowerCase(locale) + "_" +
                        (((Account2) Modules.getInstance(AccountService.class)).isPremium() ? "premium" : "free"));
        bundle.putString("value", "n/a");

        AppUtils3.logBundleEvent(bundle, "app_banner_main_screen_clicked");

        // Refreshes only after both preference writes, then opens the banner's package with the
        // "banner_main_screen" source.
        policy.refresh();
        Navigation.openBanner(activity, bannerType.packageName, "banner_main_screen");
    }

    @Override
    public void onError(String message) {
        // Both branches first reset their pending UI state. Kind 25 hands off to the activity's
        // own not-available screen, while other kinds close the screen and start
        // PremiumNotAvailableActivity. A message is logged only when it is non-null.
        switch (this.kind) {
            case 25: {
                PurchaseDefaultActivity activity =
                        (PurchaseDefaultActivity) this.target;
                activity.scrollController.reset();
                activity.openPremiumNotAvailable();
                if (message != null) {
                    Logger3.logError(message);
                }
                return;
            }
            default: {
                PurchaseExpiredActivity activity =
                        (PurchaseExpiredActivity) this.target;
                activity.priceAdapter.reset();
                activity.finish();
                activity.startActivity(new Intent(activity, PremiumNotAvailableActivity.class));
                if (message != null) {
                    Logger3.logError(message);
                }
                return;
            }
        }
    }

    public void setResult(int resultCode, Object data) {
        // For codes 6, 7 and 8 data is cast to Throwable, so a non-Throwable value there throws
        // ClassCastException, while null passes. Every code is then forwarded to the receiver.
        if (resultCode == 0x006 || resultCode == 0x007 || resultCode == 0x008) {
            Throwable throwable = (Throwable) data;
        }

        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public void onNoInternet() {
        // Same kind split as onError: kind 25 shows the activity's connection error, and other
        // kinds close and open PremiumConnectToTheInternetActivity.
        switch (this.kind) {
            case 25: {
                PurchaseDefaultActivity activity =
                        (PurchaseDefaultActivity) this.target;
                activity.scrollController.reset();
                activity.openConnectionError();
                return;
            }
            default: {
                PurchaseExpiredActivity activity =
                        (PurchaseExpiredActivity) this.target;
                activity.priceAdapter.reset();
                activity.finish();
                activity.startActivity(new Intent(activity, PremiumConnectToTheInternetActivity.class));
                return;
            }
        }
    }

    /**
     * Same rebuild as onPhotoResourceChanged, but with the caller's resource id instead of the
     * first icon id.
     */
    public void setPhotoResource(int resId) {
        PhotoChallengeState state =
                ((PhotoChallengeState) ((NewCustomChallengePhotoActivity) this.target).state);
        ChallengePhoto challengePhoto = state.challenge;
        ChallengePhoto updatedChallengePhoto =
                new ChallengePhoto(challengePhoto.kind, challengePhoto.name,
                        null, state.context.getResources().getResourceEntryName(resId), challengePhoto.emoji);
        state.challenge = updatedChallengePhoto;
        state.notifyChanged();
    }

    @Override
    public Object get()
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherFactory factory = (CipherFactory) this.target;

        // Providers are tried in this order; any that is not installed is skipped because
        // getProvider returns null.
        String[] providerStrings = {
                "GmsCore_OpenSSL",
                "AndroidOpenSSL"
        };
        List providerList = new ArrayList();
        for (int index = 0; index < 2; ++index) {
            Provider prov =
                    Security.getProvider(providerStrings[index]);
            if (prov != null) {
                providerList.add(prov);
            }
        }

        Iterator iterator = providerList.iterator();
        Exception cause = null;
        // Returns the first cipher the factory builds; an exception from one provider moves on to
        // the next one.
        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();
            try {
                return factory.getCipher(provider);
            } catch (Exception e) {
                if (cause == null) {
                    cause = e;
                }
            }
        }

        // Reached when no listed provider is installed or all of them failed; anything this call
        // throws propagates out of get.
        return factory.getCipher(null);
    }

    public void uploadPhoto() {
        PhotoFullScreenActivity activity =
                (PhotoFullScreenActivity) this.target;
        ItemMarker marker = activity.dataSource;
        File file = activity.originalPhoto;
        PhotoType photoType = activity.photoType;
        ((PhotoSaver) marker).savePhoto(file, photoType, new QueueCallback(0xF, this)::onResult);
    }

    @Override
    public void onBannerCrossClicked(AppBannerType bannerType) {
        BannerPolicy policy = (BannerPolicy) ((MainActivity) this.target).bannerRepository;
        policy.getClass();

        Bundle bundle = new Bundle();
        Locale locale = Locale.ROOT;
        bundle.putString("type",
                bannerType.name().toLowerCase(locale) + "_"
                        + (((Account2) Modules.getInstance(
                        AccountService.class)).isPremium() ? "premium" : "free"));
        bundle.putString("value", "n/a");

        AppUtils3.logBundleEvent(bundle,
                "app_banner_main_screen_cross_clicked");

        AppPreferences.put(bannerType.subheadline, Boolean.TRUE);
        AppPreferences.put(AppPreferences.anyBannerWeightDismissedTimestamp,
                System.currentTimeMillis());
        policy.refresh();
    }

    public void editMeasurement(MeasurementType measurementType) {
        MeasurementsActivity activity =
                ((MeasurementsAdapter) this.target).activity;

        // Only types with no predefined type open the editor, and their id, name and units go in
        // the "DATA" extra. Predefined types just log an error.
        if (measurementType.getPredefinedType() == null) {
            Intent intent =
                    new Intent(activity, CustomMeasurementActivity.class);
            CustomMeasurementData data = new CustomMeasurementData(
                    Long.valueOf(measurementType.getId()), measurementType.getName(activity),
                    measurementType.getPredefinedUnit(), measurementType.getCustomUnit());
            intent.putExtra("DATA", ParcelUtils.wrap(data));
            // Launched through the activity's result launcher, so the edit result returns to the
            // measurements screen.
            activity.resultLauncher.launch(intent);
        } else {
            Logger3.logError("Trying to edit predefined measurement type. Should not happen!");
        }
    }

    /** Kind 20 runs once the storage permission is granted (ClickDispatcher 13). */
    @Override
    public void run() {
        openPhotoFullScreen();
    }

    public void openPhotoFullScreen() {
        // Kind 20: saves the shown photo to the phone's gallery (after the storage permission).
        uploadPhoto();
    }

    @Override
    public void onChanged(Object state) {
        int newState = (int) state;
        FingerprintDialog dialog = (FingerprintDialog) this.target;
        // Cancels any pending reset first, so the reset posted at the end replaces it instead of
        // stacking.
        dialog.handler.removeCallbacks(dialog.resetRunnable);

        Drawable drawable = null;
        if (dialog.iconView != null) {
            int oldState = dialog.viewModel.iconState;
            Context context = dialog.getContext();
            if (context != null) {
                int iconRes = R.drawable.fingerprint_dialog_fp_icon;
                // Transitions 0→1, 2→1 and 1→3 set the fingerprint icon, and 1→2 sets the other
                // drawable. Any other transition leaves the icon alone.
                if (oldState == 0 && newState == 1) {
                    drawable = context.getDrawable(iconRes);
                } else if (oldState == 1 && newState == 2) {
                    drawable =
                            context.getDrawable(2131231071);
                } else if (oldState == 2 && newState == 1 ||
                        oldState == 1 && newState == 3) {
                    drawable = context.getDrawable(iconRes);
                }
            }

            if (drawable != null) {
                dialog.iconView.setImageDrawable(drawable);
                // Animation starts only for 1→2 or 2→1, and only when the drawable is an
                // AnimatedVectorDrawable.
                if ((oldState != 0 || newState != 1)
                        && (oldState == 1 && newState == 2 || oldState == 2 && newState == 1)
                        && drawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) drawable).start();
                }

                // Updated only when a drawable was chosen, so an unmatched transition is compared
                // against the older state on the next change.
                dialog.viewModel.iconState = newState;
            }
        }

        if (dialog.helpMessageView != null) {
            // State 2 switches the help text to the error color; every other state uses the normal
            // color.
            int textColorRes = newState == 2 ? dialog.errorTextColor : dialog.normalTextColor;
            dialog.helpMessageView.setTextColor(textColorRes);
        }

        // Schedules the reset 2000 ms after each change, so rapid changes keep pushing the reset
        // back.
        dialog.handler.postDelayed(dialog.resetRunnable, 2000);
    }

    public void onPhotoRemoved() {
        NewCustomChallengePhotoActivity activity = (NewCustomChallengePhotoActivity) this.target;
        // Removal reopens the activity's photo picker, passing null.
        activity.imagePicker.showPhotoPicker(null);
    }

}
