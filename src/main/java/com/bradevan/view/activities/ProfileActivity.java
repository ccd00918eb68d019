/*
 * Shows the user's profile values and keeps them current while the screen is in front. onCreate
 * wires click listeners for the date, gender and height rows, binds a "height" result handler and
 * a "gender" launch action, then sets the default UI state. onResume registers with the profile
 * store and reloads, and onPause unregisters, so store notifications arrive only between those
 * calls. Every reload goes through updateStates, which reads values from several modules and
 * preferences into one ProfileUiState and hands it to a callback.
 */
package com.bradevan.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.R;
import com.bradevan.data.entities.Gender;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import unnamed.Modules;
import unnamed.SettingsProvider;
import unnamed.ResultViewModelBinder;
import unnamed.CallbackMarker;
import unnamed.AppPreferences;
import unnamed.ViewBinding;
import unnamed.QueueCallback;
import unnamed.AnalyticsScreen;
import unnamed.ComponentHost;
import unnamed.ViewFinder;
import unnamed.UnitProvider2;
import unnamed.DayList;
import unnamed.ProfileActivityCallbacks;
import unnamed.MultiRoleSingleton;
import unnamed.ProfileClickListener2;
import unnamed.ProfileUiState;
import unnamed.MenuItemConfigs;
import unnamed.ProfileRepository;
import unnamed.MainThreadObservable;
import unnamed.ProfileBinding;
import unnamed.ReminderDaysModule;

/**
 * An activity that shows basic info about the user: date of birth (age),
 * gender, or height.
 */
public class ProfileActivity extends ComponentHost implements AnalyticsScreen {

    /**
     * Holds the profile information and notifies this activity of changes.
     */
    public ProfileRepository profileStore;

    /**
     * Handles the "height" result for this activity.
     */
    public ResultViewModelBinder heightPicker;

    /**
     * The default profile state.
     */
    public ProfileUiState uiState;

    /**
     * Earliest selectable birth date.
     */
    public final static LocalDate minDate = LocalDate.of(1900, 1, 1);
    /**
     * Computed once, when the class is initialized, as today minus 12 years; it does not move
     * forward while the process stays alive.
     */
    public final static LocalDate maxDate = LocalDate.now().minusYears(12L);

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // ACTIVITY LIFECYCLE METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scroll container comes from the binding, so viewBinding must already exist once
        // super.onCreate has returned.
        setScrollContainer(((ProfileBinding) viewBinding).scrollView);
        setupScreen();

        // initialize dependencies
        profileStore = Modules.get(ProfileRepository.class);
        // Results posted under the key "height" are routed to ProfileActivityCallbacks for this
        // activity.
        heightPicker = new ResultViewModelBinder(this, "height",
                new ProfileActivityCallbacks(this));

        // setup views
        ((ProfileBinding) viewBinding).header.setBackClickListener(new ProfileActivityCallbacks(this));
        ((ProfileBinding) viewBinding).itemDate.setOnClickListener(new ProfileClickListener2(this, 0));
        ((ProfileBinding) viewBinding).itemGender.setOnClickListener(new ProfileClickListener2(this, 1));
        ((ProfileBinding) viewBinding).itemHeight.setOnClickListener(new ProfileClickListener2(this, 2));

        // setup listeners
        // GENDER
        Class<Gender> genderClass = Gender.class;
        ProfileActivityCallbacks genderLaunchAction = new ProfileActivityCallbacks(this);
        // Registers the gender picker under the key "gender", typed to the Gender enum and tied to
        // this activity's fragment host.
        MenuItemConfigs.launchAction("gender",
                genderClass, getFragmentHost(), this, genderLaunchAction);

        // Assigned after all listeners are in place, so setup starts from the default state.
        uiState = ProfileUiState.DEFAULT;
    }

    @Override
    public final void onPause() {
        ((MainThreadObservable) profileStore).removeListener(this);
        // Removing the listener before super.onPause mirrors onResume, keeping registration
        // balanced across pause and resume cycles.
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((MainThreadObservable) profileStore).registerListener(this);
        // Reloading right after registering shows current data even when no change notification
        // comes.
        updateStates();
    }

    @Override
    public final void refreshData() {
        // Store change notifications end here and rebuild the whole state rather than patching
        // single fields.
        updateStates();
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // HELPER METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        // id always holds the view being looked up, so the error below names the first missing
        // one; for example, if item_gender is absent the lookup stops with id equal to
        // R.id.item_gender.
        int id = R.id.header;
        HeaderView header = (HeaderView) ViewFinder.findChildViewById(view, R.id.header);
        if (header != null) {
            id = R.id.item_date;
            MenuItemView itemDate = (MenuItemView) ViewFinder.findChildViewById(view, R.id.item_date);
            if (itemDate != null) {
                id = R.id.item_gender;
                MenuItemView itemGender = (MenuItemView) ViewFinder.findChildViewById(view, R.id.item_gender);
                if (itemGender != null) {
                    id = R.id.item_height;
                    MenuItemView itemHeight = (MenuItemView) ViewFinder.findChildViewById(view, R.id.item_height);
                    if (itemHeight != null) {
                        id = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.findChildViewById(view, R.id.scroll_view);
                        if (scrollView != null) {
                            // Reached only when all five required children were found.
                            return new ProfileBinding((RelativeLayout) view, header, itemDate, itemGender,
                                    itemHeight, scrollView);
                        }
                    }
                }
            }
        }
        // The resource name of the failing id is resolved from the inflated view's resources to
        // build the message.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Loads the profile data (birthday, gender, height, first day of week, measure unit)
     * and passes it to the result callback.
     */
    public final void updateStates() {
        QueueCallback callback = new QueueCallback(17, this);
        // The repository is fetched from Modules under the CallbackMarker key and cast, not taken
        // from the profileStore field.
        ProfileRepository repository = (ProfileRepository) Modules.get(CallbackMarker.class);
        LocalDate birthday = repository.getBirthday();
        // Gender is stored in preferences as an integer code and mapped back to the enum below.
        int genderId = (Integer) AppPreferences.get(AppPreferences.gender);
        Gender gender = null;
        // Linear search over all Gender values; the first with a matching genderCode wins, and
        // with no match gender stays null.
        for (Gender candidate : Gender.values()) {
            if (genderId == candidate.genderCode) {
                gender = candidate;
                break;
            }
        }
        Float height = repository.getHeight();
        DayOfWeek firstDayOfWeek = ((DayList) Modules.get(ReminderDaysModule.class)).getFirstDayOfWeek();
        MeasureUnit unit = ((SettingsProvider) Modules.get(UnitProvider2.class)).getHeightUnit();
        // A new state object is built on each call, so earlier results are never changed
        // afterwards.
        ProfileUiState profile = new ProfileUiState();
        profile.birthDate = birthday;
        profile.gender = gender;
        profile.height = height;
        profile.firstDayOfWeek = firstDayOfWeek;
        profile.heightUnit = unit;
        // The callback is called synchronously, before updateStates returns.
        callback.onResult(profile);
    }

    ///////////////////////////////////////////////////////////////////////////////////////////
    // GETTER METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final String getScreenName() {
        return "ProfileActivity";
    }
}
