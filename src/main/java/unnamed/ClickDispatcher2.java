/*
 * Routes clicks for many unrelated screens through one listener. Each instance pairs an integer
 * kind with a target object, and onClick switches on kind, casts target to the type that branch
 * expects and runs that screen's action. The actions open pickers and bottom sheets, clear text
 * fields, save a chosen height, finish an activity with a result, cycle debug offering overrides,
 * start status or purchase screens, or forward the click to listeners the target stores. The
 * listener keeps no state beyond the pair, so every effect lands on the target or on shared
 * preferences and modules. Several branches finish by dismissing the keyboard for the clicked
 * view.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.modules.purchases.ExperimentOffering;
import com.bradevan.view.activities.ChallengeRemindersSettingsActivity;
import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;
import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.DebugExperimentsActivity;
import com.bradevan.view.activities.EntriesListActivity;
import com.bradevan.view.activities.EntryActivity;
import com.bradevan.view.activities.MainActivity;
import com.bradevan.view.activities.MeasurementsActivity;
import com.bradevan.view.activities.StartNewChallengeActivity;
import com.bradevan.view.custom.EmptyPlaceholderView;
import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.MenuItemView;
import com.bradevan.view.data.weight_plan.GoalPaceType;

import java.util.ArrayList;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 28 each have their own case, and any other value
     * falls to the default MenuItemView branch.
     */
    public final int kind;
    /**
     * Cast to the branch's expected type only when a click arrives, so a target that does not
     * match its kind fails with ClassCastException at click time, not at construction.
     */
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 18, so clicks take the ColorLabelHolder branch; source is not stored.
     */
    public ClickDispatcher2(ColorLabelHolder target, ClickSource source) {
        this.kind = 18;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Walks from the item presenter to its photo item, and from the item's holder to
                // the EntryActivity, then opens that activity's photo picker for the item's photo
                // type.
                ItemPresenter itemPresenter = (ItemPresenter) target;
                PhotoItem2 photoItem = (PhotoItem2) itemPresenter.delegate;
                EntryActivity entryActivity = (EntryActivity) ((ActivityHolder) photoItem.holder).activity;
                entryActivity.photoPicker.select((PhotoType) photoItem.photoType);
                return;
            case 1:
                MeasureUnitController controller = (MeasureUnitController) target;
                // Saving needs both a bound item and a selected height; if either is null, control
                // drops to the warning below instead of saving.
                if (controller.item != null) {
                    Bundle bundle = new Bundle();
                    // The analytics event is logged before the height check, so it is sent even
                    // when no height is selected; the type is bmi_custom while the controller is
                    // selecting and bmi_default otherwise.
                    bundle.putString("type", controller.selecting ? "bmi_custom" : "bmi_default");
                    AppUtils3.logBundleEvent(bundle, "profile_first_height_set");
                    HeightValue height = (HeightValue) controller.adapter.selected;
                    if (height != null) {
                        BmiFragment fragment = controller.callback;
                        float heightValue = height.value;
                        // getClass here only forces a NullPointerException if the fragment has no
                        // presenter, before anything is stored.
                        fragment.presenter.getClass();
                        Float boxedHeight = heightValue;
                        ((ExportCache) Modules.getInstance(HeightStore.class)).save(boxedHeight);
                        fragment.refreshData();
                        return;
                    }
                }
                // Reached when the item or the selected height is null; nothing is saved and the
                // click only logs a warning.
                Logger3.warn("Save clicked, but data does not exist. Should not happen!");
                return;
            case 2:
                ViewUtils.pulse(((ButtonHolder) target).view);
                return;
            case 3:
                ((Controller) target).runner.execute();
                return;
            case 4:
                ChallengeRemindersSettingsActivity challengeRemindersSettingsActivity = (ChallengeRemindersSettingsActivity) target;
                int remindersDefault = ChallengeRemindersSettingsActivity.DEFAULT_VALUE;
                // Seeds the shared view model with the challenge's current reminder time, the
                // device's 24-hour setting and a title before the time picker tagged reminder_time
                // is shown.
                challengeRemindersSettingsActivity.viewModel.setReminderTime(challengeRemindersSettingsActivity.challenge.getReminderTime());
                challengeRemindersSettingsActivity.viewModel.is24Hour = DateFormat.is24HourFormat(challengeRemindersSettingsActivity);
                challengeRemindersSettingsActivity.viewModel.title = challengeRemindersSettingsActivity.getString(R.string.select_time);
                new TimePickerBottomSheet().show(challengeRemindersSettingsActivity, "reminder_time");
                return;
            case 5:
                ChallengeSettingsPhotoActivity challengeSettingsPhotoActivity = (ChallengeSettingsPhotoActivity) target;
                ArrayList iconIds = ChallengeSettingsPhotoActivity.ICON_RESOURCES;
                Intent intent = new Intent();
                // A picked photo wins over a built-in resource, and resourceId 0 counts as none;
                // with neither chosen, the activity finishes without setting result 122 here.
                if (challengeSettingsPhotoActivity.photo != null) {
                    intent.putExtra("PHOTO", ParcelUtils.toParcelable(challengeSettingsPhotoActivity.photo));
                    challengeSettingsPhotoActivity.setResult(122, intent);
                } else if (challengeSettingsPhotoActivity.resourceId != 0) {
                    intent.putExtra("RESOURCE_ID", challengeSettingsPhotoActivity.resourceId);
                    challengeSettingsPhotoActivity.setResult(122, intent);
                }
                challengeSettingsPhotoActivity.finish();
                return;
            case 6:
                ChallengePresenter challengePresenter = (ChallengePresenter) target;
                // Opens the difficulty picker on the challenge presenter's first holder, which
                // must be the StartNewChallengeActivity, then logs the click and hides the
                // keyboard.
                new DifficultyPicker().show((StartNewChallengeActivity) challengePresenter.firstHolder, "frequency");
                AppUtils3.logSimpleEvent("challenge_start_custom_level_clicked");
                DimensionUtils.dismissKeyboard(view);
                return;
            case 7:
                ((BottomSheet) target).close();
                DimensionUtils.dismissKeyboard(view);
                return;
            case 8:
                AchievementBinder achievementBinder = (AchievementBinder) target;
                ((ChallengeRemindersViewModel) achievementBinder.viewModel).setReminderTime(((ReminderHolder) achievementBinder.holder).time);
                ChallengeRemindersViewModel viewModel = (ChallengeRemindersViewModel) achievementBinder.viewModel;
                StartNewChallengeActivity startNewChallengeActivity = (StartNewChallengeActivity) achievementBinder.activity;
                viewModel.is24Hour = DateFormat.is24HourFormat(startNewChallengeActivity);
                ((ChallengeRemindersViewModel) achievementBinder.viewModel).title = achievementBinder.getString(R.string.select_time);
                new TimePickerBottomSheet().show(startNewChallengeActivity, "reminders");
                DimensionUtils.dismissKeyboard(view);
                return;
            case 9:
                ((ClearableField) target).field.setText(null);
                return;
            case 10:
                SearchField searchField = (SearchField) target;
                EditText editText = searchField.input;
                // With no input view the click does nothing, not even the cleared notification.
                if (editText != null) {
                    Editable text = editText.getText();
                    // Focus moves to the input only when the tapped view itself has focus.
                    if (view.hasFocus()) {
                        searchField.input.requestFocus();
                    }
                    if (text != null) {
                        text.clear();
                    }
                    // Listeners are notified after the clear, even when getText returned null.
                    searchField.notifyCleared();
                    return;
                }
                return;
            case 11:
                ((ActionHolder) target).action.run();
                return;
            case 12:
                ContactSupportActivity contactSupportActivity = (ContactSupportActivity) target;
                int supportDefault = ContactSupportActivity.DEFAULT_VALUE;
                // The loading indicator is shown before the export starts, and the activity's
                // supportListener is passed along as the export's callback.
                contactSupportActivity.setLoadingVisible(true);
                ZipTags zipTags = (ZipTags) Modules.getInstance(ZipTags.class);
                TaskCallback3 supportListener = contactSupportActivity.supportListener;
                PurchaseConsumer consumer = (PurchaseConsumer) zipTags;
                // getClass only forces a NullPointerException if getInstance returned null for
                // ZipTags.
                consumer.getClass();
                consumer.startExport(ZipTags.GENERATE_ZIP_FILE, supportListener, new SupportReportExporter(consumer));
                return;
            case 13:
                DebugExperimentsActivity debugExperimentsActivity = (DebugExperimentsActivity) target;
                int experimentsDefault = DebugExperimentsActivity.defaultValue;
                String currentOffering = (String) AppPreferences.get2(AppPreferences.revenuecatOfferingId);
                // Each tap advances a four-step cycle. Without a local override, it turns the
                // override on with DEFAULT; DEFAULT moves to B; B moves to
                // MONTHLY_NO_TRIAL_EACH_SCREEN; any other stored id, including that last one,
                // clears the override, removes the id and fetches offerings again. Starting clean,
                // three taps store DEFAULT, B and MONTHLY_NO_TRIAL_EACH_SCREEN, and a fourth
                // returns to no override.
                if (!((Boolean) AppPreferences.get2(AppPreferences.revenuecatOfferingIdLocalOverride)).booleanValue()) {
                    String offering = ExperimentOffering.DEFAULT.identifier;
                    AppPreferences.put(AppPreferences.revenuecatOfferingIdLocalOverride, true);
                    AppPreferences.put(AppPreferences.revenuecatOfferingId, offering);
                } else if (ExperimentOffering.DEFAULT.identifier.equals(currentOffering)) {
                    String offering = ExperimentOffering.B.identifier;
                    AppPreferences.put(AppPreferences.revenuecatOfferingIdLocalOverride, true);
                    AppPreferences.put(AppPreferences.revenuecatOfferingId, offering);
                } else if (ExperimentOffering.B.identifier.equals(currentOffering)) {
                    String offering = ExperimentOffering.MONTHLY_NO_TRIAL_EACH_SCREEN.identifier;
                    AppPreferences.put(AppPreferences.revenuecatOfferingIdLocalOverride, true);
                    AppPreferences.put(AppPreferences.revenuecatOfferingId, offering);
                } else {
                    AppPreferences.put(AppPreferences.revenuecatOfferingIdLocalOverride, false);
                    AppPreferences.remove(AppPreferences.revenuecatOfferingId);
                    ((OfferingsFetcher) debugExperimentsActivity.experiments).fetchOfferings();
                }
                // Runs after every branch, so the screen reflects the newly stored override state.
                debugExperimentsActivity.refreshStatus();
                return;
            case 14:
                ((MainThreadObservable.Listener) target).refreshData();
                return;
            case 15:
                EmojiViewHolder emojiViewHolder = (EmojiViewHolder) target;
                // The accessibility event is sent before the item check, so it fires even when the
                // item turns out to be null.
                view.sendAccessibilityEvent(16384);
                EmojiCompatCallback emojiCompatCallback = emojiViewHolder.callback;
                EmojiViewItem emojiViewItem = emojiViewHolder.item;
                // A bound item is required; if it is null, Objects2.failNull is called, and the
                // throw null after it keeps the branch from falling through to case 16.
                if (emojiViewItem != null) {
                    emojiCompatCallback.combine(emojiViewHolder, emojiViewItem);
                    return;
                } else {
                    Objects2.failNull("emojiViewItem");
                    throw null;
                }
            case 16:
                EmptyPlaceholderView emptyPlaceholderView = (EmptyPlaceholderView) target;
                int placeholderUnset = EmptyPlaceholderView.UNSET_VALUE;
                ViewUtils.pulse((ImageView) emptyPlaceholderView.binding.icon);
                return;
            case 17:
                EntriesListActivity entriesListActivity = (EntriesListActivity) target;
                entriesListActivity.getClass();
                AppLogger.logSimpleEvent("entries_list_add_button");
                return;
            case 18:
                // A tap on a colour label shows the history list again with the label's colour.
                ((ColorLabelHolder) target).presenter.adapter.notifyDataSetChanged();
                return;
            case 19:
                AppHelpers.startStatusScreen(((MainContent3) ((ItemPresenter) target).delegate).fragment.getContext(), true);
                return;
            case 20:
                IndexedValue2 indexedValue = (IndexedValue2) ((ItemPresenter) target).delegate;
                int index = indexedValue.index;
                ActivityHolder holder = (ActivityHolder) indexedValue.value;
                // The index picks a pace: 0 selects GOAL_PACE, 1 selects CURRENT_PACE, and any
                // other index, such as 2, selects OVERALL_PACE.
                if (index == 0) {
                    ((GoalPaceSelector) holder.activity).select(GoalPaceType.GOAL_PACE);
                } else if (index != 1) {
                    ((GoalPaceSelector) holder.activity).select(GoalPaceType.OVERALL_PACE);
                } else {
                    ((GoalPaceSelector) holder.activity).select(GoalPaceType.CURRENT_PACE);
                }
                DimensionUtils.dismissKeyboard(view);
                return;
            case 21:
                HeaderView headerView = (HeaderView) target;
                int headerUnset = HeaderView.UNSET_VALUE;
                BackClickListener onBackListener = headerView.backClickListener;
                // Without a back listener the click is ignored and the keyboard is left as it is.
                if (onBackListener != null) {
                    onBackListener.onBackClick();
                    DimensionUtils.dismissKeyboard(view);
                    return;
                }
                return;
            case 22:
                // Opens the purchase screen from the MainActivity behind the model holder's
                // source, tagged special_offer_banner.
                AppHelpers.startPurchaseScreen((MainActivity) ((ModelHolder) ((ItemPresenter) target).delegate).source.target, "special_offer_banner");
                return;
            case 23:
                // Same action and tag as case 22, for a second kind.
                AppHelpers.startPurchaseScreen((MainActivity) ((ModelHolder) ((ItemPresenter) target).delegate).source.target, "special_offer_banner");
                return;
            case 24:
                ((BottomSheetHost) target).requestDismiss();
                return;
            case 25:
                ((MeasurementEntryBinding) ((ViewBinding) ((MeasurementPresenter) target).binding)).input.requestFocus();
                return;
            case 26:
                MeasurementsActivity measurementsActivity = (MeasurementsActivity) target;
                int measurementsCode = MeasurementsActivity.DEFAULT_CODE;
                measurementsActivity.returnEntries();
                return;
            case 27:
                ((Router) target).navigate();
                return;
            case 28:
                ((RadioOptionBinding) ((ViewBinding) ((ViewConfigHolder) target).binding)).radioButton.setChecked(true);
                DimensionUtils.dismissKeyboard(view);
                return;
            default:
                // Any kind outside 0 to 28 lands here, so the target must be a MenuItemView.
                MenuItemView menuItemView = (MenuItemView) target;
                int menuDefault = MenuItemView.defaultValue;
                // A visible badge (VISIBLE is 0) sends the click to the premium listener only. The
                // normal listener and the toggle are skipped, and with no premium listener the tap
                // does nothing.
                if (menuItemView.binding.badge.getVisibility() == 0) {
                    View.OnClickListener premiumListener = menuItemView.premiumClickListener;
                    if (premiumListener != null) {
                        premiumListener.onClick(view);
                        return;
                    }
                    return;
                }
                View.OnClickListener clickListener = menuItemView.clickListener;
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                } else if (menuItemView.checkable) {
                    SwitchCompat switchCompat = menuItemView.binding.toggle;
                    switchCompat.setChecked(!switchCompat.isChecked());
                    // The keyboard is dismissed using the toggle view rather than the clicked
                    // view.
                    DimensionUtils.dismissKeyboard(menuItemView.binding.toggle);
                    return;
                } else {
                    return;
                }
        }
    }
}
