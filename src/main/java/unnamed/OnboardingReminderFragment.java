/*
 * Drives the onboarding reminders step. createBinding looks up eleven required child views and
 * wraps them in an ItemBinding. onViewCreated then resolves a ChallengeRemindersViewModel shared
 * with the host activity, wires the cards, edit button and state selector, sets emoji texts,
 * renders the current state, and registers result callbacks under the keys "dayOfWeek" and "time".
 * updateReminderViews renders reminderState, time and dayOfWeek from serviceHandle viewed as
 * FeatureFlags. showTimePicker relies on viewModel, which onViewCreated assigns, so it must run
 * after that.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.modules.service.IOnboardingModule$ReminderState;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.SelectorView;
import com.google.android.material.card.MaterialCardView;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.Locale;

/**
 * binding and serviceHandle are inherited fields, cast to ItemBinding and FeatureFlags at each
 * use.
 */
public class OnboardingReminderFragment extends BaseInsetsFragment<ItemBinding> {
    /**
     * Assigned in onViewCreated only when the view model class has a qualified name; it stays null
     * until then.
     */
    public ChallengeRemindersViewModel viewModel;

    /**
     * Looks up each required child in turn, and the nesting stops at the first view that is
     * missing.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view comes back detached and viewGroup only
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding_content_reminder, viewGroup, false);
        // id always holds the ID of the lookup about to run, so a failure reports exactly that
        // view; for example, if text_title is missing, id is R.id.text_title when control falls
        // out of the nesting.
        int id = R.id.card_day_small;
        MaterialCardView daySmallCard = (MaterialCardView) ViewFinder.find(inflate, R.id.card_day_small);
        if (daySmallCard != null) {
            id = R.id.card_time_big;
            MaterialCardView timeBigCard = (MaterialCardView) ViewFinder.find(inflate, R.id.card_time_big);
            if (timeBigCard != null) {
                id = R.id.card_time_small;
                MaterialCardView timeSmallCard = (MaterialCardView) ViewFinder.find(inflate, R.id.card_time_small);
                if (timeSmallCard != null) {
                    id = R.id.icon_edit_time;
                    CircleButton circleButton = (CircleButton) ViewFinder.find(inflate, R.id.icon_edit_time);
                    if (circleButton != null) {
                        id = R.id.selector;
                        SelectorView selectorView = (SelectorView) ViewFinder.find(inflate, R.id.selector);
                        if (selectorView != null) {
                            id = R.id.text_day_small;
                            TextView daySmallText = (TextView) ViewFinder.find(inflate, R.id.text_day_small);
                            if (daySmallText != null) {
                                id = R.id.text_description_1;
                                TextView firstDescriptionText = (TextView) ViewFinder.find(inflate, R.id.text_description_1);
                                if (firstDescriptionText != null) {
                                    id = R.id.text_description_2;
                                    TextView secondDescriptionText = (TextView) ViewFinder.find(inflate, R.id.text_description_2);
                                    if (secondDescriptionText != null) {
                                        id = R.id.text_time_big;
                                        TextView timeBigText = (TextView) ViewFinder.find(inflate, R.id.text_time_big);
                                        if (timeBigText != null) {
                                            id = R.id.text_time_small;
                                            TextView timeSmallText = (TextView) ViewFinder.find(inflate, R.id.text_time_small);
                                            if (timeSmallText != null) {
                                                id = R.id.text_title;
                                                TextView titleText = (TextView) ViewFinder.find(inflate, R.id.text_title);
                                                if (titleText != null) {
                                                    // Reached only when all eleven lookups are non-null;
                                                    // the inflated root is cast to LinearLayout.
                                                    return new ItemBinding((LinearLayout) inflate, daySmallCard, timeBigCard, timeSmallCard, circleButton, selectorView, daySmallText, firstDescriptionText, secondDescriptionText, timeBigText, timeSmallText, titleText);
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
        // Every failed lookup falls through to here, and the message carries the resource name of
        // the view id was left pointing at.
        MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final String getScreenName() {
        return "OnboardingContentReminders";
    }

    /**
     * Logs which reminder state the user continued with.
     */
    @Override
    public final void onContinueClicked() {
        Bundle bundle = new Bundle();
        // The enum name is lower-cased with Locale.ROOT, so WEEKLY is logged as "weekly" whatever
        // the device locale is.
        bundle.putString("name", ((FeatureFlags) this.serviceHandle).reminderState.name().toLowerCase(Locale.ROOT));
        AppUtils3.logBundleEvent(bundle, "onboarding_notif_continue_clicked");
    }

    /**
     * Prepares the shared view model so the time picker opens on the current value, then shows the
     * picker.
     */
    public final void showTimePicker() {
        // Seeds the picker with the currently stored reminder time.
        this.viewModel.setTime(((FeatureFlags) this.serviceHandle).time);
        ChallengeRemindersViewModel challengeRemindersViewModel = this.viewModel;
        // Follows the device's 12/24-hour setting.
        challengeRemindersViewModel.is24Hour = DateFormat.is24HourFormat(requireContext());
        this.viewModel.title = getString(R.string.select_time);
        // The tag "time" matches the key under which onViewCreated registers the LocalTime result
        // callback.
        new TimePickerBottomSheet().show(requireActivity(), "time");
    }

    /**
     * Syncs card visibility, texts and selector selection with the stored reminder settings;
     * onViewCreated calls it once after wiring.
     */
    public final void updateReminderViews() {
        IOnboardingModule$ReminderState state = ((FeatureFlags) this.serviceHandle).reminderState;
        // DAILY and OFF hide firstCard and thirdCard and show secondCard, writing the formatted
        // time or "--:--" into unitText. WEEKLY does the reverse, writing the time into noteText
        // and the capitalized full weekday name into titleText. A visibility of 8 is GONE and 0 is
        // VISIBLE.
        if (IOnboardingModule$ReminderState.DAILY.equals(state)) {
            ((ItemBinding) this.binding).firstCard.setVisibility(8);
            ((ItemBinding) this.binding).thirdCard.setVisibility(8);
            ((ItemBinding) this.binding).secondCard.setVisibility(0);
            ((ItemBinding) this.binding).unitText.setText(DateTimeFormatUtils.formatTimeOfDay(requireContext(), ((FeatureFlags) this.serviceHandle).time));
        } else if (IOnboardingModule$ReminderState.WEEKLY.equals(state)) {
            ((ItemBinding) this.binding).firstCard.setVisibility(0);
            ((ItemBinding) this.binding).thirdCard.setVisibility(0);
            ((ItemBinding) this.binding).secondCard.setVisibility(8);
            ((ItemBinding) this.binding).noteText.setText(DateTimeFormatUtils.formatTimeOfDay(requireContext(), ((FeatureFlags) this.serviceHandle).time));
            ((ItemBinding) this.binding).titleText.setText(CommonUtils2.capitalize(DateTimeFormatUtils.getWeekdayFullFormatter().format(((FeatureFlags) this.serviceHandle).dayOfWeek)));
        } else if (IOnboardingModule$ReminderState.OFF.equals(state)) {
            ((ItemBinding) this.binding).firstCard.setVisibility(8);
            ((ItemBinding) this.binding).thirdCard.setVisibility(8);
            ((ItemBinding) this.binding).secondCard.setVisibility(0);
            ((ItemBinding) this.binding).unitText.setText("--:--");
        } else {
            // Any other state only logs; card visibility and texts keep their previous values, but
            // the selector below is still set.
            Logger3.warn("Unknown state detected. Should not happen!");
        }
        ((ItemBinding) this.binding).selectorView.setSelectedObject(((FeatureFlags) this.serviceHandle).reminderState);
    }

    @Override
    public final void onInsetsChanged(WindowInsets2 windowInsetsCompat) {
        // Applies the window insets as padding.
        applyPaddingInsets(windowInsetsCompat);
    }

    /**
     * Runs the setup only when a view-model key can be formed, and fails otherwise.
     */
    @Override
    public final void onViewCreated(View view) {
        // Resolve the view model shared with the host activity under its default key.
        ComponentHost activity = (ComponentHost) requireActivity();
        // The store is the activity's, so the view model is shared with the activity and not
        // scoped to this fragment.
        ModelStore store = activity.getModelStore();
        ModelFactory factory = ModelProviderDefaults.defaultFactory(activity);
        ModelExtras extras = ModelProviderDefaults.defaultExtras(activity);
        ModelProvider provider = new ModelProvider(store, factory, extras);
        // The Kotlin class reference serves both as the type to create and as the source of the
        // key name.
        ModelClassKey modelClass = ClassReflection.getKotlinClass(ChallengeRemindersViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A class with no qualified name (local or anonymous) cannot form the key, so setup is
        // skipped and the failure below is reached.
        if (qualifiedName != null) {
            // The key follows the androidx default-key format, so any default lookup of this class
            // on the same activity returns this same instance.
            this.viewModel = (ChallengeRemindersViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            ((ItemBinding) this.binding).thirdCard.setOnClickListener(new ReminderClickListener(this, 0));
            ((ItemBinding) this.binding).secondCard.setOnClickListener(new ReminderClickListener(this, 1));
            ((ItemBinding) this.binding).circleButton.setOnClickListener(new ReminderClickListener(this, 2));
            ((ItemBinding) this.binding).firstCard.setOnClickListener(new ReminderClickListener(this, 3));
            ((ItemBinding) this.binding).selectorView.setObjects(IOnboardingModule$ReminderState.values());
            ((ItemBinding) this.binding).selectorView.setSelectionListener(new ReminderCallbacks(this, 2));
            ((ItemBinding) this.binding).hintText.setText(CommonUtils2.processEmojiText(getString(R.string.turn_on_reminders) + " " + Emoji.BELL));
            ((ItemBinding) this.binding).subtitleText.setText(CommonUtils2.processEmojiText(Emoji.ALARM_CLOCK + " " + getString(R.string.be_reminded_to_weight_yourself)));
            ((ItemBinding) this.binding).valueText.setText(CommonUtils2.processEmojiText(Emoji.CHECK_MARK_BUTTON + " " + getString(R.string.people_with_reminders_are_more_successful)));
            // Runs after the selector has been given its states, so setSelectedObject chooses from
            // the full list.
            updateReminderViews();
            // Result callbacks are keyed by name and typed by class. The integer argument tells
            // the ReminderCallbacks instances apart: 0 here, 1 for "time" and 2 for the selector.
            MenuItemConfigs.launchFromFragment("dayOfWeek", DayOfWeek.class, this, new ReminderCallbacks(this, 0));
            MenuItemConfigs.launchFromFragment("time", LocalTime.class, this, new ReminderCallbacks(this, 1));
            // Returns early so the failure call below is reached only when the key could not be
            // formed.
            return;
        }
        Failures.fail("Local and anonymous classes can not be ViewModels");
    }
}
