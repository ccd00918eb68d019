/*
 * Builds the settings screen. onCreate takes its collaborators from the Modules lookup and wires
 * each menu row of the MenuBinding with a title, a checked state read from AppPreferences and a
 * listener object. refreshMenuItems rewrites the rows whose text or state can change while the
 * screen is hidden; it runs on every resume and again from refreshData. A highlight id read in
 * restoreState schedules a delayed highlight on the next resume and is then cleared. The activity
 * listens on the preference bus only between onResume and onPause, and on back it reports result
 * 104 if settingsChanged is set.
 */
package com.bradevan.view.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bradevan.R;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import androidx.core.content.ContextCompat;

import unnamed.AnalyticsScreen;
import unnamed.AppPreferences;
import unnamed.CommonUtils2;
import unnamed.ComponentHost;
import unnamed.DateTimeFormatUtils;
import unnamed.EventBusRegistry;
import unnamed.FeatureFlagProvider;
import unnamed.HighlightRunnable;
import unnamed.IndexedCheckedCallback;
import unnamed.IndexedToggleCallback;
import unnamed.ItemMarker;
import unnamed.LocaleUtils;
import unnamed.MenuBinding;
import unnamed.Modules;
import unnamed.ModeSwitcher;
import unnamed.MainThreadObservable;
import unnamed.PhotoSaver;
import unnamed.ReminderDaysModule;
import unnamed.ReminderDaysModuleImpl;
import unnamed.SettingsClickListener;
import unnamed.SettingsToggleListener;
import unnamed.StreakSettings;
import unnamed.StreakToggleListener;
import unnamed.ViewFinder;
import unnamed.ViewBinding;

public class SettingsActivity extends ComponentHost implements AnalyticsScreen, MainThreadObservable.Listener {

    public static final int NO_REQUEST;

    static {
        NO_REQUEST = 0;
    }

    /**
     * Kept across recreation under the PARAM_1 key, and turned into result code 104 by
     * navigateBack; within these methods it is only read, saved and restored, though it is public
     * and the listener objects receive this activity.
     */
    public boolean settingsChanged = false;
    /**
     * -1 means nothing is pending; onResume acts only on 100 and 101, and any other value is
     * dropped when the field is reset.
     */
    public int pendingHighlightId = -1;

    public ReminderDaysModule settingsStore;
    public FeatureFlagProvider featureFlags;
    public ItemMarker storagePermissions;
    public StreakSettings progressSettings;
    public EventBusRegistry preferenceBus;

    @Override
    public final String getScreenName() {
        return "SettingsActivity";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is cast and used straight after this call, so it has to exist once the base
        // onCreate returns.
        super.onCreate(savedInstanceState);
        setScrollContainer(((MenuBinding) binding).scrollView);

        setupScreen();

        // settingsStore must be set before the first onResume, because refreshMenuItems casts and
        // reads it there.
        settingsStore = (ReminderDaysModule) Modules.getInstance(ReminderDaysModule.class);
        featureFlags = (FeatureFlagProvider) Modules.getInstance(FeatureFlagProvider.class);
        storagePermissions = (ItemMarker) Modules.getInstance(ItemMarker.class);
        progressSettings = (StreakSettings) Modules.getInstance(StreakSettings.class);
        preferenceBus = (EventBusRegistry) Modules.getInstance(EventBusRegistry.class);

        ((MenuBinding) binding).header.setBackClickListener(this::navigateBack);
        ((MenuBinding) binding).header.setTitle(R.string.settings);

        ((MenuBinding) binding).menuItem7.setTitle(R.string.start_of_the_week);
        ((MenuBinding) binding).menuItem7.setOnClickListener(new SettingsClickListener(this, 0));

        ((MenuBinding) binding).menuItem2.setTitle(R.string.language);
        ((MenuBinding) binding).menuItem2.setOnClickListener(new SettingsClickListener(this, 1));
        ((MenuBinding) binding).menuItem2.setDescription(getString(LocaleUtils.getLanguageNameRes()));

        ((MenuBinding) binding).menuItem6.setTitle(R.string.sounds);
        ((MenuBinding) binding).menuItem6.setCheckable(true);
        ((MenuBinding) binding).menuItem6.setCheckedWithListener(
                (Boolean) AppPreferences.get(AppPreferences.SOUNDS_ENABLED),
                new SettingsToggleListener(this, 0));

        ((MenuBinding) binding).menuItem1.setTitle(R.string.haptic_feedback);
        ((MenuBinding) binding).menuItem1.setCheckable(true);
        ((MenuBinding) binding).menuItem1.setCheckedWithListener(
                (Boolean) AppPreferences.get(AppPreferences.HAPTIC_FEEDBACK_ENABLED),
                new IndexedToggleCallback(2, this));

        ((MenuBinding) binding).menuItem3.setTitle(R.string.save_photos_to_phone);
        ((MenuBinding) binding).menuItem3.setCheckable(true);
        // The ItemMarker module is reused as a PhotoSaver, so the registered instance must be both
        // or this cast throws ClassCastException. The switch shows on only if the preference is
        // true and, below API 29, the permission check returns 0 (PERMISSION_GRANTED); for
        // example, on API 28 with the preference true but the permission denied, it shows off.
        PhotoSaver photoSaver = (PhotoSaver) storagePermissions;
        // Below Android 10 saving photos also needs the storage permission
        ((MenuBinding) binding).menuItem3.setCheckedWithListener(
                (Boolean) AppPreferences.get(AppPreferences.SAVE_PHOTOS_TO_PHONE)
                        && (Build.VERSION.SDK_INT >= 29
                        || ContextCompat.checkSelfPermission(photoSaver.context,
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0),
                new IndexedCheckedCallback(5, this));

        ((MenuBinding) binding).menuItem5.setVisibility(View.VISIBLE);
        ((MenuBinding) binding).menuItem5.setTitle(R.string.show_streak);
        ((MenuBinding) binding).menuItem5.setCheckable(true);
        ((MenuBinding) binding).menuItem5.setCheckedWithListener(
                (Boolean) AppPreferences.get(AppPreferences.SHOW_STREAK),
                new StreakToggleListener(7, this));

        ((MenuBinding) binding).menuItem4.setCheckable(true);
    }

    @Override
    public final void onResume() {
        super.onResume();

        refreshMenuItems();

        // Each of the two known ids posts a HighlightRunnable with its own index to the root view,
        // to run 500 ms later, after onResume has returned.
        if (pendingHighlightId > 0) {
            if (100 == pendingHighlightId) {
                ((MenuBinding) binding).root.postDelayed(new HighlightRunnable(this, 0), 500L);
            } else if (101 == pendingHighlightId) {
                ((MenuBinding) binding).root.postDelayed(new HighlightRunnable(this, 1), 500L);
            }
        }

        // Cleared unconditionally so a later resume does not highlight again; for the same reason
        // onSaveInstanceState does not store it.
        pendingHighlightId = -1;

        ((MainThreadObservable) preferenceBus).addListener(this);
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) preferenceBus).removeListener(this);
        super.onPause();
    }

    @Override
    public final void navigateBack() {
        // The result is set before the base navigation runs, and only when a setting changed;
        // otherwise the default result stays.
        if (settingsChanged) {
            setResult(104);
        }

        super.navigateBack();
    }

    @Override
    public final void restoreState(Bundle savedState) {
        // Missing keys fall back to the field defaults, so a bundle without them leaves the screen
        // as if freshly opened.
        settingsChanged = savedState.getBoolean("PARAM_1", false);
        pendingHighlightId = savedState.getInt("ID_TO_HIGHLIGHT", -1);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("PARAM_1", settingsChanged);
    }

    @Override
    public final void refreshData() {
        refreshMenuItems();
    }

    /**
     * The start-of-week row shows the day from settingsStore, which must be a
     * ReminderDaysModuleImpl, formatted and passed through formatDescription. The language row
     * gets the resource id here but the resolved string in onCreate. The before/after row gets the
     * current SHOW_BEFORE_AFTER value and a fresh listener each time, so its switch follows
     * changes made while the screen was paused.
     */
    public final void refreshMenuItems() {
        ((MenuBinding) binding).menuItem7.setDescription(CommonUtils2.formatDescription(
                DateTimeFormatUtils.dayOfWeekFormatter().format(
                        ((ReminderDaysModuleImpl) settingsStore).getStartOfWeek())));
        ((MenuBinding) binding).menuItem2.setDescription(LocaleUtils.getLanguageNameRes());

        ((MenuBinding) binding).menuItem4.setCheckedWithListener(
                (Boolean) AppPreferences.get(AppPreferences.SHOW_BEFORE_AFTER),
                new SettingsToggleListener(this, 1));
    }

    @Override
    public final ViewBinding createBinding() {
        // id is moved to the next view before each lookup, so the first missing child is the one
        // named in the error; for example, a layout without item_language fails with that name
        // after header and item_haptic were found. All nine views are needed to build the
        // MenuBinding.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        int id = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildView(view, R.id.header);
        if (header != null) {
            id = R.id.item_haptic;
            MenuItemView hapticItem = (MenuItemView) ViewFinder.findChildView(view, R.id.item_haptic);
            if (hapticItem != null) {
                id = R.id.item_language;
                MenuItemView languageItem = (MenuItemView) ViewFinder.findChildView(view, R.id.item_language);
                if (languageItem != null) {
                    id = R.id.item_save_photos;
                    MenuItemView savePhotosItem = (MenuItemView) ViewFinder.findChildView(view, R.id.item_save_photos);
                    if (savePhotosItem != null) {
                        id = R.id.item_show_before_after;
                        MenuItemView beforeAfterItem = (MenuItemView) ViewFinder.findChildView(view,
                                R.id.item_show_before_after);
                        if (beforeAfterItem != null) {
                            id = R.id.item_show_streak;
                            MenuItemView streakItem = (MenuItemView) ViewFinder.findChildView(view, R.id.item_show_streak);
                            if (streakItem != null) {
                                id = R.id.item_sounds;
                                MenuItemView soundsItem = (MenuItemView) ViewFinder.findChildView(view, R.id.item_sounds);
                                if (soundsItem != null) {
                                    id = R.id.item_start_of_the_week;
                                    MenuItemView startOfWeekItem = (MenuItemView) ViewFinder.findChildView(view,
                                            R.id.item_start_of_the_week);
                                    if (startOfWeekItem != null) {
                                        id = R.id.scroll_view;
                                        ScrollView scrollView = (ScrollView) ViewFinder.findChildView(view,
                                                R.id.scroll_view);
                                        if (scrollView != null) {
                                            return new MenuBinding((LinearLayout) view, header, hapticItem,
                                                    languageItem, savePhotosItem, beforeAfterItem, streakItem,
                                                    soundsItem, startOfWeekItem, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The null return is reached only if throwNullPointer returns instead of throwing.
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
