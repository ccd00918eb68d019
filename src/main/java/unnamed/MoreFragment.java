/*
 * Builds the "More" menu screen. It inflates and binds the menu layout, wires each row to a click
 * listener, and fills row descriptions from preferences, account status, unit settings and
 * reminder settings. onAttach registers activity-result launchers and fetches services from
 * Modules. onViewCreated sets up the banner and free-item presenters and the click handlers, then
 * fills the rows once. onResume calls refreshAll and subscribes to settings, export and banner
 * changes, and onPause removes those subscriptions. The update methods all read binding, so they
 * must only run while a view is bound.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.entities.Gender;
import com.bradevan.data.entities.PinLockState;
import com.bradevan.view.activities.SelectColorActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.ColorMode;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.entities.AppBannerType;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

public class MoreFragment extends ToolbarFragment<MoreBinding> implements Refreshable, AnalyticsScreen, MainThreadObservable.Listener {

    /**
     * Registered in onAttach and launched by openColorPicker; its result goes to MainContent3 with
     * code 0.
     */
    public ActivityResultLauncher<Intent> colorPickerLauncher;
    /**
     * Registered in onAttach with MainContent3 code 2 as its result callback.
     */
    public ActivityResultLauncher<Intent> importLauncher;
    /**
     * Registered in onAttach with MainContent3 code 1 as its result callback.
     */
    public ActivityResultLauncher<Intent> exportLauncher;
    /**
     * Registered in onAttach with ExportProgressDialog as its result callback.
     */
    public ActivityResultLauncher<Intent> backupLauncher;
    /**
     * Registered in onAttach with MainContent3 code 3 as its result callback.
     */
    public ActivityResultLauncher<Intent> notificationLauncher;
    /**
     * Fetched from Modules in onAttach; observed from onResume to onPause and cast to
     * SettingsSourceImpl for the background settings read.
     */
    public SettingsSource settingsProvider;
    public PinLockStore pinLockRepository;
    /**
     * Observer that is added to bannerRepository on resume and removed on pause.
     */
    public BannerChangeListener bannerListener;
    /**
     * Cast to AppBanner in updateBanner, which stores the chosen banner type on it so the choice
     * survives between refreshes.
     */
    public BannerRepository bannerRepository;
    /**
     * Read as CsvExporter2 for its exporting flag and its listeners list, which holds this
     * fragment between onResume and onPause.
     */
    public ExportListener syncStatusSource;
    public Holder syncListener;
    /**
     * Created in onViewCreated, so it is null until a view exists; updateBanner binds each new
     * state to it.
     */
    public ItemPresenter bannerPresenter;
    /**
     * Created in onAttach and bound to the free-item layout in onViewCreated; refreshAll shows it
     * only for premium users.
     */
    public ItemPresenter freeItemPresenter;

    /**
     * Looks up every required child view in a fixed order and sets missingId before each lookup,
     * so when one is absent the error names exactly that view's resource. On success every view is
     * wrapped in a MoreBinding, with the root cast to ScrollView.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View root = inflater.inflate(R.layout.fragment_more, group, false);
        // missingId starts at the banner id, so a failed first lookup reports the banner.
        int missingId = R.id.banner_app;
        View bannerView = ViewFinder.findChildViewById(root, R.id.banner_app);
        if (bannerView != null) {
            OverlayCardBinding bannerApp = OverlayCardBinding.bind(bannerView);
            missingId = R.id.container;
            LinearLayout container = ViewFinder.findChildViewById(root, R.id.container);
            if (container != null) {
                missingId = R.id.item_about;
                MenuItemView itemAbout = ViewFinder.findChildViewById(root, R.id.item_about);
                if (itemAbout != null) {
                    missingId = R.id.item_achievements;
                    MenuItemView itemAchievements = ViewFinder.findChildViewById(root, R.id.item_achievements);
                    if (itemAchievements != null) {
                        missingId = R.id.item_backup_and_restore;
                        MenuItemView itemBackupAndRestore = ViewFinder.findChildViewById(root, R.id.item_backup_and_restore);
                        if (itemBackupAndRestore != null) {
                            missingId = R.id.item_color_mode;
                            MenuItemView itemColorMode = ViewFinder.findChildViewById(root, R.id.item_color_mode);
                            if (itemColorMode != null) {
                                missingId = R.id.item_entries;
                                MenuItemView itemEntries = ViewFinder.findChildViewById(root, R.id.item_entries);
                                if (itemEntries != null) {
                                    missingId = R.id.item_export;
                                    MenuItemView itemExport = ViewFinder.findChildViewById(root, R.id.item_export);
                                    if (itemExport != null) {
                                        missingId = R.id.item_measure_unit_system;
                                        MenuItemView itemMeasureUnitSystem = ViewFinder.findChildViewById(root, R.id.item_measure_unit_system);
                                        if (itemMeasureUnitSystem != null) {
                                            missingId = R.id.item_more_great_apps;
                                            MenuItemView itemGreatApps = ViewFinder.findChildViewById(root, R.id.item_more_great_apps);
                                            if (itemGreatApps != null) {
                                                missingId = R.id.item_pin_lock;
                                                MenuItemView itemPinLock = ViewFinder.findChildViewById(root, R.id.item_pin_lock);
                                                if (itemPinLock != null) {
                                                    missingId = R.id.item_primary_color;
                                                    MenuItemView itemPrimaryColor = ViewFinder.findChildViewById(root, R.id.item_primary_color);
                                                    if (itemPrimaryColor != null) {
                                                        missingId = R.id.item_profile;
                                                        MenuItemView itemProfile = ViewFinder.findChildViewById(root, R.id.item_profile);
                                                        if (itemProfile != null) {
                                                            missingId = R.id.item_reminders;
                                                            MenuItemView itemReminders = ViewFinder.findChildViewById(root, R.id.item_reminders);
                                                            if (itemReminders != null) {
                                                                missingId = R.id.item_settings;
                                                                MenuItemView itemSettings = ViewFinder.findChildViewById(root, R.id.item_settings);
                                                                if (itemSettings != null) {
                                                                    missingId = R.id.item_tell_your_friends;
                                                                    MenuItemView itemTellYourFriends = ViewFinder.findChildViewById(root, R.id.item_tell_your_friends);
                                                                    if (itemTellYourFriends != null) {
                                                                        missingId = R.id.item_version;
                                                                        MenuItemView itemVersion = ViewFinder.findChildViewById(root, R.id.item_version);
                                                                        if (itemVersion != null) {
                                                                            missingId = R.id.item_weight_goal;
                                                                            MenuItemView itemWeightGoal = ViewFinder.findChildViewById(root, R.id.item_weight_goal);
                                                                            if (itemWeightGoal != null) {
                                                                                missingId = R.id.item_widgets;
                                                                                MenuItemView itemWidgets = ViewFinder.findChildViewById(root, R.id.item_widgets);
                                                                                if (itemWidgets != null) {
                                                                                    missingId = R.id.layout_item_free;
                                                                                    View freeItemView = ViewFinder.findChildViewById(root, R.id.layout_item_free);
                                                                                    if (freeItemView != null) {
                                                                                        // The free-item row's own children are searched
                                                                                        // inside freeItemView, not root.
                                                                                        missingId = R.id.arrow;
                                                                                        ImageView arrow = ViewFinder.findChildViewById(freeItemView, R.id.arrow);
                                                                                        if (arrow != null) {
                                                                                            missingId = R.id.clickable;
                                                                                            LinearLayout clickable = ViewFinder.findChildViewById(freeItemView, R.id.clickable);
                                                                                            if (clickable != null) {
                                                                                                missingId = R.id.text_description;
                                                                                                TextView textDescription = ViewFinder.findChildViewById(freeItemView, R.id.text_description);
                                                                                                if (textDescription != null) {
                                                                                                    missingId = R.id.text_free;
                                                                                                    TextView textFree = ViewFinder.findChildViewById(freeItemView, R.id.text_free);
                                                                                                    if (textFree != null) {
                                                                                                        // Only clickable and textFree go into the free-item
                                                                                                        // binding; arrow and textDescription are checked for
                                                                                                        // presence but not kept.
                                                                                                        PaceStartBinding layoutItemFree = new PaceStartBinding((RelativeLayout)freeItemView, clickable, textFree);
                                                                                                        ScrollView scrollView = (ScrollView)root;
                                                                                                        return new MoreBinding(scrollView, bannerApp, container, itemAbout, itemAchievements, itemBackupAndRestore, itemColorMode, itemEntries, itemExport, itemMeasureUnitSystem, itemGreatApps, itemPinLock, itemPrimaryColor, itemProfile, itemReminders, itemSettings, itemTellYourFriends, itemVersion, itemWeightGoal, itemWidgets, layoutItemFree, scrollView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }

                                                                                        // Reached when a child of the free-item row is
                                                                                        // missing; the name is resolved through
                                                                                        // freeItemView's resources.
                                                                                        String childName = freeItemView.getResources().getResourceName(missingId);
                                                                                        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(childName));
                                                                                        // The null return only matters if throwNullPointer
                                                                                        // returns.
                                                                                        return null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup from the banner through the free-item layout fails. For example,
        // if item_pin_lock is missing, missingId still holds R.id.item_pin_lock and its resource
        // name goes into the message.
        String resourceName = root.getResources().getResourceName(missingId);
        ModeSwitcher.throwNullPointer("Missing required view with ID: ".concat(resourceName));
        return null;
    }

    /**
     * Fixed name this screen reports through AnalyticsScreen.
     */
    @Override
    public final String getScreenName() {
        return "MoreFragment";
    }

    /**
     * Returns true once the scroll view is scrolled down by any amount, false at the very top, and
     * null when no view is bound.
     */
    @Override
    public final Boolean shouldShowTopBar() {
        if (this.isBound()) {
            return ((MoreBinding)this.binding).scrollView.getScrollY() > 0;
        }
        return null;
    }

    /**
     * Passes the current color and asks the picker to recolor the UI. colorPickerLauncher is only
     * set in onAttach, so this must not run before attach.
     */
    public final void openColorPicker() {
        Intent intent = new Intent(this.requireActivity(), SelectColorActivity.class);
        intent.putExtra("COLOR", Color.getCurrent());
        intent.putExtra("SHOULD_UI_BE_RECOLORED", true);
        this.colorPickerLauncher.launch(intent);
        Analytics.logSimpleEvent("more_color_theme_clicked");
    }

    /**
     * Rewrites every row description, the banner, the premium state and the export progress from
     * current values. It reads binding directly, so callers must ensure a view is bound; it runs
     * on resume and through refreshData.
     */
    public final void refreshAll() {
        this.updateReminderDays();
        this.updatePinLock();
        ((MoreBinding)this.binding).itemColorMode.setDescription(ColorMode.fromSystemSetting().labelRes);
        this.updatePremiumTags();
        this.updateProfileSummary();
        ((MoreBinding)this.binding).itemWeightGoal.setDescriptionVisibility(0);
        SettingsSource source = this.settingsProvider;
        Context context = this.requireContext();
        // The settings read runs as a SettingsTask on the TaskRunner from Modules and reports to
        // QueueCallback code 13, so whatever that callback does may happen after refreshAll
        // returns.
        QueueCallback callback = new QueueCallback(13, this);
        SettingsSourceImpl settings = (SettingsSourceImpl) source;
        TaskRunner runner = (TaskRunner) Modules.getInstance(TaskRunner.class);
        SettingsTask task = new SettingsTask(settings, callback, context, 1);
        ((TaskRunnerImpl) runner).run(task);
        MenuItemView unitItem = ((MoreBinding)this.binding).itemMeasureUnitSystem;
        Context unitContext = this.requireContext();
        // The description starts with the unit system label plus ", ". For a system label S and
        // unit label U the row reads "S, U", while FEET_AND_INCH or INCH always gives "S, ft, in"
        // from the ft and in strings.
        String unitSystem = unitContext.getString(((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getUnitSystem().nameRes) + ", ";
        MeasureUnit unit = ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getPreferredUnit();
        // Feet and inch units show both unit labels
        unitItem.setDescription(!MeasureUnit.FEET_AND_INCH.equals(unit) && !MeasureUnit.INCH.equals(unit)
                ? new StringBuilder(unitSystem).append(unitContext.getString(unit.nameRes)).toString()
                : new StringBuilder(unitSystem).append(unitContext.getString(R.string.unit_ft)).append(", ")
                .append(unitContext.getString(R.string.unit_in)).toString());
        this.updateBanner();
        // Premium users see the free-item row; all others have it hidden.
        if (((Account2) Modules.getInstance(AccountService.class)).isPremiumUser()) {
            this.freeItemPresenter.show();
        } else {
            this.freeItemPresenter.hide();
        }

        RoomCoroutineHelper.hideLoading(((MoreBinding)this.binding).container);
        // The export row is synced last, from the exporter's current exporting flag.
        this.updateProgress();
    }

    /**
     * Chooses and binds the banner state. Once a type is cached on the repository it is reused on
     * every later call, and a new pick happens only while none is cached.
     */
    public final void updateBanner() {
        ItemPresenter presenter = this.bannerPresenter;
        BannerRepository repository = this.bannerRepository;
        Context context = this.requireContext();
        // The repository is cast to AppBanner so the chosen type can be read from and stored on
        // it.
        AppBanner banner = (AppBanner)repository;
        AppBannerType bannerType = banner.bannerType;
        // Picks a random banner type whose flag is not set, once a day has passed since the banner was last closed
        if (bannerType == null && Math.abs((Long)AppPreferences.get(AppPreferences.lastTimeMoreBannerCrossHasBeenClicked) - System.currentTimeMillis()) > 86400000L) {
            AppBannerType[] types = AppBannerType.values();
            ArrayList candidates = new ArrayList();
            if (types != null) {
                for (AppBannerType type : types) {
                    // A type stays a candidate while its boolean preference keyed by description
                    // is false.
                    if (!(Boolean)AppPreferences.get(type.description)) {
                        candidates.add(type);
                    }
                }
            }

            // When every type's flag is set, nothing is cached and the banner stays empty.
            if (!candidates.isEmpty()) {
                // Shuffling and then taking the first element picks one candidate at random.
                Collections.shuffle(candidates);
                bannerType = (AppBannerType)candidates.get(0);
                banner.bannerType = bannerType;
            }
        }

        BannerState state;
        // With no type, cached or newly picked, BannerState.EMPTY is bound instead.
        if (bannerType != null) {
            // lightMode is the inverse of the night-mode check.
            boolean lightMode = !ViewUtils.isNightModeEnabled(context);
            boolean flag = (Boolean)AppPreferences.get(bannerType.tagline);
            // The banner counts as unlocked for premium users, or when the type's tagline
            // preference flag is true.
            boolean unlocked = ((Account2) Modules.getInstance(AccountService.class)).isPremiumUser() || flag;
            state = new BannerState(bannerType, unlocked, false, lightMode);
        } else {
            state = BannerState.EMPTY;
        }

        presenter.bindBanner(state);
    }

    /**
     * While an export runs, the export row shows progress and stops taking clicks; when the flag
     * clears, both flip back.
     */
    public final void updateProgress() {
        boolean exporting = ((CsvExporter2) this.syncStatusSource).exporting;
        ((MoreBinding)this.binding).itemExport.setProgressVisible(exporting);
        ((MoreBinding)this.binding).itemExport.setClickable(!exporting);
    }

    /**
     * Shows Off only for PinLockState.OFF; any other state, including null, shows On, since
     * OFF.equals(null) is false.
     */
    public final void updatePinLock() {
        MenuItemView item = ((MoreBinding)this.binding).itemPinLock;
        Context context = this.requireContext();
        PinLockState state = ((ExportBinding) (PinLockStore) Modules.getInstance(PinLockStore.class)).getPinLockState();
        int textRes;
        if (PinLockState.OFF.equals(state)) {
            textRes = R.string.off;
        } else {
            textRes = R.string.on;
        }

        // After the description, the plus tag is made visible only for non-premium users, and its
        // premium clicks go to MoreMenuClickListener code 17.
        item.setDescription(context.getString(textRes));
        ((MoreBinding)this.binding).itemPinLock.setPlusTagVisible(!((Account2) Modules.getInstance(AccountService.class)).isPremiumUser());
        ((MoreBinding)this.binding).itemPinLock.setOnPremiumClickListener(new MoreMenuClickListener(this, 17));
    }

    /**
     * Applies the same premium-tag rule to the primary color row, with listener code 0.
     */
    public final void updatePremiumTags() {
        ((MoreBinding)this.binding).itemPrimaryColor.setPlusTagVisible(!((Account2) Modules.getInstance(AccountService.class)).isPremiumUser());
        ((MoreBinding)this.binding).itemPrimaryColor.setOnPremiumClickListener(new MoreMenuClickListener(this, 0));
    }

    /**
     * Builds the profile row text from the year of the latest date, the gender label and the
     * latest weight in the preferred unit, chaining them through SettingsSourceImpl.join.
     */
    public final void updateProfileSummary() {
        MenuItemView item = ((MoreBinding)this.binding).itemProfile;
        Context context = this.requireContext();
        LocalDate latestDate = ((ExportCache) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getLatestDate();
        ((ExportCache) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getClass();
        int genderCode = (Integer)AppPreferences.get(AppPreferences.profileGender);
        Gender[] genders = Gender.values();
        Gender gender = null;

        // Finds the Gender whose genderCode matches the stored preference; an unknown code leaves
        // gender null, and an empty part is passed for it.
        for (Gender candidate : genders) {
            if (genderCode == candidate.genderCode) {
                gender = candidate;
                break;
            }
        }

        Float latestWeight = ((ExportCache) (CallbackMarker) Modules.getInstance(CallbackMarker.class)).getLatestWeight();
        // Only the year of the latest date is used; with no date an empty part is passed.
        String summary = SettingsSourceImpl.join("", latestDate == null ? "" : String.valueOf(latestDate.getYear()));
        String genderText;
        if (gender == null) {
            genderText = "";
        } else {
            genderText = context.getString(gender.labelRes);
        }

        summary = SettingsSourceImpl.join(summary, genderText);
        String weightText = "";
        if (latestWeight != null) {
            // The weight is formatted through the preferred unit with the current locale; with no
            // weight an empty part is passed.
            weightText = ((UnitProviderImpl) (UnitProvider2) Modules.getInstance(UnitProvider2.class)).getPreferredUnit().formatWithUnit(context, LocaleUtils.getCurrentLocale(), latestWeight.floatValue());
        }

        summary = SettingsSourceImpl.join(summary, weightText);
        String description;
        // When the joined text is empty, the not_set string is shown instead.
        if (TextUtils.isEmpty(summary)) {
            description = context.getString(R.string.not_set);
        } else {
            description = summary;
        }

        item.setDescription(description);
    }

    /**
     * Shows Off unless reminders are enabled in preferences, notifications are allowed, and at
     * least one day is chosen.
     */
    public final void updateReminderDays() {
        MenuItemView item = ((MoreBinding)this.binding).itemReminders;
        Context context = this.requireContext();
        String description;
        if (((PrefsEditorImpl) (PrefsEditor) Modules.getInstance(PrefsEditor.class)).areRemindersEnabled() && NotificationHelper.areNotificationsEnabled(context)) {
            ArrayList days = ((PrefsEditorImpl) (PrefsEditor) Modules.getInstance(PrefsEditor.class)).getReminderDays();
            if (days.size() != 0) {
                String daysText = "";
                // All 7 days collapse to the daily label instead of being listed.
                if (days.size() == 7) {
                    daysText = "" + context.getString(R.string.daily);
                } else {
                    // Joins the days as "a, b and c"
                    for (int i = 0; i < days.size(); ++i) {
                        // For three days a, b, c: i=0 adds "a, " since 0 < 1; i=1 adds "b and "
                        // since 1 < 2 but not 1 < 1; i=2 adds "c" with nothing after. Two days
                        // give "a and b", and one day gives just "a".
                        daysText = daysText.concat(DateTimeFormatUtils.formatShortWeekday((DayOfWeek)days.get(i)));
                        if (i < days.size() - 2) {
                            daysText = daysText.concat(", ");
                        } else if (i < days.size() - 1) {
                            daysText = MiscUtils2.newBuilderWith(daysText, " ").append(context.getString(R.string.and)).append(" ").toString();
                        }
                    }
                }

                // The formatted reminder time is appended after ", ", so days text D with time T
                // reads "D, T".
                description = MiscUtils2.newBuilderWith(daysText, ", ").append(DateTimeFormatUtils.formatTimeOfDay(context, ((PrefsEditorImpl) (PrefsEditor) Modules.getInstance(PrefsEditor.class)).getReminderTime())).toString();
            } else {
                // Reminders that are enabled but have no chosen days also read Off.
                description = context.getString(R.string.off);
            }
        } else {
            description = context.getString(R.string.off);
        }

        item.setDescription(description);
    }

    /**
     * Refreshable hook that reruns the full refreshAll.
     */
    @Override
    public final void refreshData() {
        this.refreshAll();
    }

    /**
     * Ignored while no view is bound; otherwise the top inset is applied to the menu container.
     */
    @Override
    public final void onInsetsChanged(WindowInsets2 insets) {
        if (this.isBound()) {
            applyTopInset(((MoreBinding)this.binding).container, insets);
        }
    }

    /**
     * registerForActivityResult has to be called before the fragment is started, which onAttach
     * satisfies. The presenters and services that the view and resume code need are also created
     * here.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Each launcher gets its own result callback; MainContent3 codes 0 to 3 separate the
        // color, export, import and notification results.
        this.backupLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ExportProgressDialog(this));
        this.colorPickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainContent3(this, 0));
        this.exportLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainContent3(this, 1));
        this.importLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainContent3(this, 2));
        this.notificationLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MainContent3(this, 3));
        this.settingsProvider = (SettingsSource) Modules.getInstance(SettingsSource.class);
        this.pinLockRepository = (PinLockStore) Modules.getInstance(PinLockStore.class);
        this.syncStatusSource = (ExportListener)Modules.getInstance(ExportListener.class);
        this.bannerRepository = (BannerRepository)Modules.getInstance(BannerRepository.class);
        this.bannerListener = new BannerChangeListener(1, this);
        // The free-item presenter is built here with code 4 as its delegate, so it already exists
        // when onViewCreated binds it and when refreshAll shows or hides it.
        MainContent3 freeItemDelegate = new MainContent3(this, 4);
        ItemPresenter presenter = new ItemPresenter(2, false);
        presenter.delegate = freeItemDelegate;
        this.freeItemPresenter = presenter;
        this.syncListener = new Holder(this);
    }

    /**
     * 33 is View.FOCUS_UP, so fullScroll jumps to the top; nothing happens without a bound view.
     */
    public final void scrollToTop() {
        if (this.isBound()) {
            ((MoreBinding)this.binding).scrollView.fullScroll(33);
        }
    }

    /**
     * Removes the three subscriptions that onResume added, so no changes are delivered while
     * paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((MainThreadObservable) this.settingsProvider).removeObserver(this);
        ((CsvExporter2)this.syncStatusSource).listeners.remove(this);
        ((MainThreadObservable) this.bannerRepository).removeObserver(this.bannerListener);
    }

    /**
     * Refreshes first and then subscribes, so changes made while paused are picked up by the
     * refresh rather than by notifications.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.refreshAll();
        ((MainThreadObservable) this.settingsProvider).addObserver(this);
        ((CsvExporter2)this.syncStatusSource).listeners.add(this);
        ((MainThreadObservable) this.bannerRepository).addObserver(this.bannerListener);
    }

    /**
     * Sets up the banner presenter with its binding, binds the free-item presenter and tints its
     * text with the current color, gives each menu row a MoreMenuClickListener with its own code,
     * and then fills the rows once.
     */
    @Override
    public final void onViewCreated(View view) {
        ItemPresenter presenter = this.bannerPresenter = new ItemPresenter(new MultiActionHandler(12, this));
        OverlayCardBinding bannerApp = ((MoreBinding)this.binding).bannerApp;
        presenter.binding = bannerApp;
        // 4 is View.INVISIBLE, so the banner's rows, icon and red dot keep their layout space
        // while hidden until a state is bound.
        bannerApp.firstRow.setVisibility(4);
        bannerApp.secondRow.setVisibility(4);
        bannerApp.icon.setVisibility(4);
        bannerApp.redDot.setVisibility(4);
        this.bannerPresenter.show();
        ItemPresenter freePresenter = this.freeItemPresenter;
        PaceStartBinding layoutItemFree = ((MoreBinding)this.binding).layoutItemFree;
        freePresenter.binding = layoutItemFree;
        ((LinearLayout) layoutItemFree.clickable).setOnClickListener(new ClickDispatcher2(19, freePresenter));
        TextView textFree = (TextView) layoutItemFree.textFree;
        Color color = Color.getCurrent();
        textFree.setTextColor(freePresenter.getContext().getColor(color.colorRes));
        ((MoreBinding)this.binding).itemEntries.setOnClickListener(new MoreMenuClickListener(this, 18));
        ((MoreBinding)this.binding).itemWeightGoal.setOnClickListener(new MoreMenuClickListener(this, 8));
        ((MoreBinding)this.binding).itemProfile.setOnClickListener(new MoreMenuClickListener(this, 9));
        ((MoreBinding)this.binding).itemAchievements.setOnClickListener(new MoreMenuClickListener(this, 10));
        ((MoreBinding)this.binding).itemColorMode.setOnClickListener(new MoreMenuClickListener(this, 11));
        ((MoreBinding)this.binding).itemColorMode.setDescription(ColorMode.fromSystemSetting().labelRes);
        ((MoreBinding)this.binding).itemPrimaryColor.setOnClickListener(new MoreMenuClickListener(this, 12));
        ((MoreBinding)this.binding).itemMeasureUnitSystem.setOnClickListener(new MoreMenuClickListener(this, 13));
        ((MoreBinding)this.binding).itemPinLock.setOnClickListener(new MoreMenuClickListener(this, 14));
        ((MoreBinding)this.binding).itemSettings.setOnClickListener(new MoreMenuClickListener(this, 15));
        ((MoreBinding)this.binding).itemReminders.setOnClickListener(new MoreMenuClickListener(this, 16));
        ((MoreBinding)this.binding).itemReminders.setDescription(R.string.off);
        ((MoreBinding)this.binding).itemReminders.setDescriptionMaxLines(2);
        ((MoreBinding)this.binding).itemBackupAndRestore.setOnClickListener(new MoreMenuClickListener(this, 1));
        ((MoreBinding)this.binding).itemWidgets.setOnClickListener(new MoreMenuClickListener(this, 2));
        // Widgets can only be offered where the launcher supports pinning them
        ((MoreBinding)this.binding).itemWidgets.setVisibility(((AppWidgetManager)this.requireActivity().getSystemService("appwidget")).isRequestPinAppWidgetSupported() ? 0 : 8);
        ((MoreBinding)this.binding).itemTellYourFriends.setOnClickListener(new MoreMenuClickListener(this, 3));
        ((MoreBinding)this.binding).itemGreatApps.setOnClickListener(new MoreMenuClickListener(this, 4));
        ((MoreBinding)this.binding).itemAbout.setOnClickListener(new MoreMenuClickListener(this, 5));
        ((MoreBinding)this.binding).itemVersion.setOnClickListener(new MoreMenuClickListener(this, 6));
        ((MoreBinding)this.binding).itemExport.setOnClickListener(new MoreMenuClickListener(this, 7));
        ((MoreBinding)this.binding).scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(1, this));
        // These are the same row updates as refreshAll, minus the weight-goal visibility, settings
        // task, unit row, banner, loading state and export progress; refreshAll covers those in
        // onResume.
        this.updateReminderDays();
        this.updatePinLock();
        ((MoreBinding)this.binding).itemColorMode.setDescription(ColorMode.fromSystemSetting().labelRes);
        this.updatePremiumTags();
        this.updateProfileSummary();
        if (((Account2) Modules.getInstance(AccountService.class)).isPremiumUser()) {
            this.freeItemPresenter.show();
        } else {
            this.freeItemPresenter.hide();
        }

    }
}
