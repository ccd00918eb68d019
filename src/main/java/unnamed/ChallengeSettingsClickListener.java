/*
 * Handles clicks on the challenge settings screen, picking the action from the index fixed at
 * construction. Index 0 shows the frequency picker and 1 opens the reminders screen. Index 2 shows
 * a start date picker, 3 a delete confirmation, 4 a rename dialog and 5 an emoji editor. Any other
 * index opens the photo screen. Results come back to the activity through its two activity-result
 * launchers or through the callback objects built here.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiPickerView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.view.activities.ChallengeRemindersSettingsActivity;
import com.bradevan.view.activities.ChallengeSettingsActivity;
import com.bradevan.view.activities.ChallengeSettingsPhotoActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class ChallengeSettingsClickListener implements View.OnClickListener {
    public final int index;
    public final ChallengeSettingsActivity activity;

    /**
     * One listener per clickable control; switchingField selects the branch of onClick and never
     * changes.
     */
    public ChallengeSettingsClickListener(ChallengeSettingsActivity activity, int switchingField) {
        this.index = switchingField;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChallengeSettingsActivity challengeSettingsActivity = this.activity;
        switch (this.index) {
            case 0:
                int i2 = ChallengeSettingsActivity.DEFAULT_VALUE;
                String tag = "frequency";
                // The picker is shown on the activity under the tag "frequency".
                new DifficultyPicker().show(challengeSettingsActivity, tag);
                return;
            case 1:
                int i3 = ChallengeSettingsActivity.DEFAULT_VALUE;
                Intent intent = new Intent(challengeSettingsActivity, ChallengeRemindersSettingsActivity.class);
                // The current challenge is wrapped with ParcelUtils under the "CHALLENGE" extra,
                // and the reminders screen's result returns through primaryLauncher.
                intent.putExtra("CHALLENGE", ParcelUtils.wrap(challengeSettingsActivity.challenge));
                challengeSettingsActivity.primaryLauncher.launch(intent);
                return;
            case 2:
                int i4 = ChallengeSettingsActivity.DEFAULT_VALUE;
                ChallengeSettingsActivity challengeSettingsActivity2 = this.activity;
                LocalDate ofEpochDay = challengeSettingsActivity2.challenge.getStartDate();
                ReminderDaysModule monthStorageMetric = challengeSettingsActivity2.reminderDaysModule;
                DayOfWeek firstDayOfWeek = monthStorageMetric.getFirstDayOfWeek();
                String string = challengeSettingsActivity2.getString(R.string.start_date);
                // ChallengeSettingsCallback2 in mode 1 receives the date picked in this dialog.
                ChallengeSettingsCallback2 challengeSettingsCallback2 = new ChallengeSettingsCallback2(challengeSettingsActivity2, 1);
                // The selectable range runs from twelve years before the current start date up to
                // today, so a start date cannot be set in the future.
                LocalDate minusYears = ofEpochDay.minusYears(12L);
                LocalDate now = LocalDate.now();
                Dialog2 result = AppUtils.createDateRangePicker(challengeSettingsActivity2, ofEpochDay, firstDayOfWeek, minusYears, now, string, challengeSettingsCallback2);
                // The dialog's own toString value serves as its fragment tag.
                result.show(challengeSettingsActivity2.getSupportFragmentManager(), result.toString());
                return;
            case 3:
                int i5 = ChallengeSettingsActivity.DEFAULT_VALUE;
                ChallengeSettingsActivity challengeSettingsActivity3 = this.activity;
                // The confirmation text includes the challenge's current display name.
                String string2 = challengeSettingsActivity3.getString(R.string.delete_challenge_name, challengeSettingsActivity3.challenge.getName(challengeSettingsActivity3));
                InputFieldConfig builder = AppUtils.createBaseDialogBuilder(challengeSettingsActivity3);
                builder.setButton(R.string.keep);
                builder.setTitleColor(challengeSettingsActivity3.getColor(R.color.racetrack));
                builder.setPositiveButton(R.string.delete);
                // Confirming delete goes through MultiRoleHandler mode 16 on the activity, wrapped
                // in DispatchAdapter mode 25.
                builder.deleteListener = new DispatchAdapter(25, new MultiRoleHandler(16, challengeSettingsActivity3));
                AppUtils.buildCustomDialog(builder, challengeSettingsActivity3, string2, "", R.color.dialog_red, 2131231494).show();
                return;
            case 4:
                int i6 = ChallengeSettingsActivity.DEFAULT_VALUE;
                // The dialog opens prefilled with the current name, and ChallengeSettingsCallback
                // in mode 3 receives the entered text.
                AppUtils.createTextInputDialog(challengeSettingsActivity, challengeSettingsActivity.challenge.getName(challengeSettingsActivity), 40, new ChallengeSettingsCallback(challengeSettingsActivity, 3)).show();
                return;
            case 5:
                int i7 = ChallengeSettingsActivity.DEFAULT_VALUE;
                // Read before the dialog is built so the label can show the current emoji.
                CharSequence emoji = challengeSettingsActivity.challenge.getKind().getEmoji();
                ChallengeSettingsCallback challengeSettingsCallback = new ChallengeSettingsCallback(challengeSettingsActivity, 0);
                InputFieldConfig builder2 = AppUtils.createBaseDialogBuilder(challengeSettingsActivity);
                builder2.setView(R.layout.dialog_edit_emoji, true);
                // Save passes through MultiRoleHandler mode 25 to ChallengeSettingsCallback mode
                // 0.
                builder2.saveListener = new MultiRoleHandler(25, challengeSettingsCallback);
                builder2.setButton(R.string.save);
                builder2.setNegativeButton(R.string.cancel);
                BannerData dialog = new BannerData(builder2);
                View customView = dialog.customView;
                // When the dialog has no custom view, the picker is not wired up, but the dialog
                // is still shown after the warning.
                if (customView != null) {
                    PaceStartBinding bind = PaceStartBinding.bind(customView);
                    ((TextView) bind.emojiLabel).setText(emoji);
                    BmiModeSelector bmiModeSelector = new BmiModeSelector(new RequestContext(26, bind));
                    EmojiPickerView emojiPicker = (EmojiPickerView) bind.emojiPicker;
                    bmiModeSelector.view = emojiPicker;
                    // A picked emoji goes through TypefaceConsumer to bmiModeSelector, which keeps
                    // a reference to the picker view.
                    emojiPicker.setOnEmojiPickedListener(new TypefaceConsumer(3, bmiModeSelector));
                } else {
                    Logger3.warn("Custom view is null!");
                }
                dialog.show();
                return;
            default:
                int i8 = ChallengeSettingsActivity.DEFAULT_VALUE;
                Intent intent2 = new Intent(challengeSettingsActivity, ChallengeSettingsPhotoActivity.class);
                ChallengeKind kind = challengeSettingsActivity.challenge.getKind();
                Asset asset = kind.getAsset();
                // Picks the photo source in priority order: the kind's asset file, then its named
                // image's resource id, then the predefined challenge's resource id. If none of
                // these applies, nothing is launched.
                if (asset != null) {
                    // The cast requires assetRepository to be an AssetFileManager; its context is
                    // used to resolve the asset's file.
                    Photo photo = new Photo(asset, AssetFileManager.getAssetFile(((AssetFileManager) challengeSettingsActivity.assetRepository).context, asset), null);
                    intent2.putExtra("PHOTO", ParcelUtils.wrap(photo));
                    challengeSettingsActivity.secondaryLauncher.launch(intent2);
                } else if (!TextUtils.isEmpty(kind.getImageName())) {
                    intent2.putExtra("RESOURCE_ID", DimensionUtils.getResourceId(challengeSettingsActivity, kind.getImageName()));
                    challengeSettingsActivity.secondaryLauncher.launch(intent2);
                } else if (kind.getPredefinedChallenge() != null) {
                    intent2.putExtra("RESOURCE_ID", kind.getPredefinedChallenge().resourceId);
                    challengeSettingsActivity.secondaryLauncher.launch(intent2);
                } else {
                    Logger3.warn("Missing photo or resource id. Should not happen!");
                }
                return;
        }
    }
}
