/*
 * Builds and drives the weight tab: it turns the inflated layout into a typed binding, wires
 * presenters for the goal overview, streak card, trial card, expiration banner, progress charts,
 * recent entries and before/after photos, and refreshes them all through loadData. createBinding
 * must run before onViewCreated, because onViewCreated reads the binding's nested parts and stores
 * the presenters in fields that later methods rely on. onResume registers this fragment as an
 * observer and calls loadData, and onPause removes the same observers. selectedEntry, photoMap and
 * photoType are shared between the entry and photo callbacks, and photoType also survives
 * recreation through the saved-state bundle.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import java.util.List;
import java.util.ArrayList;
import java.util.Collection;
import com.bradevan.data.entities.Goal;
import com.bradevan.data.entities.PhotoEntry;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import android.graphics.Bitmap;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.Period;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.purchases.PURCHASE;
import com.bradevan.view.activities.ContactSupportActivity;
import com.bradevan.view.activities.EntriesListActivity;
import com.bradevan.view.activities.WeightGoalSetupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.custom.BadgeWithAppIcon;
import com.bradevan.view.custom.CircleButton;
import com.bradevan.view.custom.RectangleButton;
import com.bradevan.view.custom.SelectorView;
import com.bradevan.view.custom.StreakCirclesView;
import com.bradevan.view.custom.WeightProgressCircleView;
import com.google.android.material.card.MaterialCardView;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

/**
 * The fragment implements many listener roles, so presenters, the entry editor and the photo
 * controller can call back into it directly; several callbacks below only forward to another
 * method here, such as refreshData to loadData and onPhotoSelected to onPhotoAdded.
 */
public class WeightFragment extends ToolbarFragment<WeightFragmentBinding>
        implements WeightEntryListener, UnitChangeListener, ScrollableScreen, MainThreadObservable.Listener, ChallengeListener,
        PhotoComparisonListener, WeightScreen, PhotoListener {

    /**
     * Bundle key for photoType; onSaveInstanceState writes under it and onStateRestored reads it,
     * so both must keep using this one constant.
     */
    private static final String PARAM_1 = "PARAM_1";

    /**
     * Placed between a text and its trailing emoji so that a line break cannot separate the emoji
     * from the word before it.
     */
    private static final char NON_BREAKING_SPACE = '\u00a0';

    /**
     * Looked up in onViewCreated; loadData asks its subscription manager which banner to show, and
     * onResume and onPause add and remove this fragment as an observer of both it and that
     * manager.
     */
    public ServiceLocator2 weightComponent;
    /**
     * onEntrySaved casts this to ServiceModuleProvider and passes its newToken method as the
     * action to run after the save, so the object held here must be of that type.
     */
    public BackendApi backendApi;
    public SettingsProvider preferences;
    /**
     * Presenter of the goal overview; onViewCreated gives it the overview binding, this fragment
     * as delegate and a nested presenter for the progress circle.
     */
    public ChallengePresenter goalSection;
    /**
     * Attached to the recent entries RecyclerView in onViewCreated, with this fragment passed as
     * its listener.
     */
    public WeightHistoryPresenter historyPresenter;
    /**
     * Its visibility, together with measurementsCard's, decides in updateStreakLayout whether the
     * streak background uses its special style; onStop stops it.
     */
    public ProgressCardPresenter weightProgressCard;
    /**
     * Created hidden in onViewCreated; like the weight card it is stopped in onStop.
     */
    public ProgressCardPresenter measurementsCard;
    /**
     * onDateChanged hands each chosen date to this object's fetchEntriesForDate.
     */
    public ReportFileStore entriesAdapter;
    /**
     * Holds the photo repository and the edit and photo launchers; onPhotoAdded and loadPhotos go
     * through its repository, and onDestroy unregisters its edit launcher.
     */
    public WeightEntryEditor entryEditor;
    /**
     * Shows the photo picker from onEntryChangedWithTags; it is stopped in onStop and released in
     * onDestroy.
     */
    public PurchaseAndPhotoController photoTypeController;
    /**
     * Presenter over the ongoing challenges list part of the overview binding; it starts hidden.
     */
    public ChallengePresenter historyList;
    public MultiComponent streakLauncher;
    /**
     * Presenter of the streak card; its visibility feeds both updateTopMargin and
     * updateStreakLayout, and its delegate is the streak context menu that onPause dismisses.
     */
    public ChallengePresenter streakCard;
    /**
     * Presenter of the photo comparison section; its extra field holds the section's context menu,
     * which onPause closes.
     */
    public PhotoComparisonPresenter photoComparison;
    /**
     * Used by openGoalSetup; registered in onViewCreated with a WeightFragmentResultHandler so the
     * setup's result comes back to this fragment.
     */
    public ActivityResultLauncher<Intent> goalSetupLauncher;
    /**
     * Registered in onViewCreated alongside the goal and pick launchers, each with its own
     * WeightFragmentResultHandler.
     */
    public ActivityResultLauncher<Intent> photoTakeLauncher;
    /**
     * Registered in onViewCreated like photoTakeLauncher, with its own result handler.
     */
    public ActivityResultLauncher<Intent> photoPickLauncher;
    /**
     * Presenter of the try-premium card; its visibility changes the margins computed in
     * updateTopMargin and updateStreakLayout.
     */
    public ItemPresenter trialCard;
    /**
     * Started in onStart and stopped in onStop, so it only runs while the fragment is started.
     */
    public ScreenTracker screenTracker;
    /**
     * Filled and shown or hidden by loadData; its visibility also drives the outer
     * layoutExpiration frame and the margins above the streak and last entries.
     */
    public BannerPresenter expirationBanner;

    // Data
    public WeightEntry selectedEntry;
    /**
     * Photos of the selected entry keyed by type; set by onEntryChangedWithTags, then changed in
     * place by onPhotoAdded and saved as a whole.
     */
    public Map<PhotoType, Photo> photoMap;
    /**
     * Reset to today on every loadData; the streak and the ten streak circles count back from this
     * day.
     */
    public LocalDate selectedDate = LocalDate.now();

    // Initial data
    public PhotoType photoType = PhotoType.FRONT;

    /**
     * Stores the entry and its photo map before opening the picker, because onPhotoAdded later
     * reads both; the picker is given the first type the entry has no photo for, or null when
     * every type is present or the map is null.
     */
    @Override
    public final void onEntryChangedWithTags(WeightEntry entry, Map map) {
        selectedEntry = entry;
        this.photoMap = map;
        photoTypeController.showPhotoPicker(firstAbsentPhotoTypeOrNull());
    }

    /**
     * Walks PhotoType values in declaration order and returns the first one the map lacks; for
     * example, if the map holds only the first constant, the second is returned. A null map gives
     * null, the same result as a map with every type.
     */
    private PhotoType firstAbsentPhotoTypeOrNull() {
        if (photoMap != null) {
            for (PhotoType type : PhotoType.values()) {
                if (!photoMap.containsKey(type)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * Inflates the tab layout and builds its nested bindings section by section. Each required
     * child is checked right after its lookup; the first absent one ends the method through
     * missingView, so a partly built binding is never returned. Lookups are scoped to a parent
     * view, so the same id can be reused in different cards.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // false leaves the view unattached to group, which only supplies layout parameters for the
        // root.
        View view = inflater.inflate(R.layout.fragment_weight, group, false);
        RelativeLayout contextMenuContainer = (RelativeLayout) ViewFinderShortcuts.C(view, R.id.context_menu_container);
        if (contextMenuContainer == null) {
            return missingView(view, R.id.context_menu_container);
        }

        // Streak card
        View cardStreak = ViewFinderShortcuts.C(view, R.id.layout_card_streak);
        if (cardStreak == null) {
            return missingView(view, R.id.layout_card_streak);
        }
        // The divider is checked but not kept: the layout must still contain it even though no
        // binding field holds it, as with the banner badge and several containers further on.
        if (ViewFinderShortcuts.C(cardStreak, R.id.divider) == null) {
            return missingView(cardStreak, R.id.divider);
        }
        CircleButton streakMenuButton = (CircleButton) ViewFinderShortcuts.C(cardStreak, R.id.icon_three_dots);
        if (streakMenuButton == null) {
            return missingView(cardStreak, R.id.icon_three_dots);
        }
        TextView streakDescription = (TextView) ViewFinderShortcuts.C(cardStreak, R.id.text_description);
        if (streakDescription == null) {
            return missingView(cardStreak, R.id.text_description);
        }
        TextView streakTitle = (TextView) ViewFinderShortcuts.C(cardStreak, R.id.text_title);
        if (streakTitle == null) {
            return missingView(cardStreak, R.id.text_title);
        }
        TextView streakToday = (TextView) ViewFinderShortcuts.C(cardStreak, R.id.text_today);
        if (streakToday == null) {
            return missingView(cardStreak, R.id.text_today);
        }
        StreakCirclesView streakCircles = (StreakCirclesView) ViewFinderShortcuts.C(cardStreak, R.id.view_circles);
        if (streakCircles == null) {
            return missingView(cardStreak, R.id.view_circles);
        }
        // The streak card root is cast to MaterialCardView, so the included layout's root must be
        // of that type; later sections rely on the same kind of cast for their roots.
        StreakCardBinding streakBinding = new StreakCardBinding((MaterialCardView) cardStreak, streakMenuButton,
                streakDescription, streakTitle, streakToday, streakCircles);

        // Expiration banner
        FrameLayout layoutExpiration = (FrameLayout) ViewFinderShortcuts.C(view, R.id.layout_expiration);
        if (layoutExpiration == null) {
            return missingView(view, R.id.layout_expiration);
        }
        // The banner card is looked up from the root view, not from layoutExpiration, so it only
        // has to exist somewhere in the tab layout.
        View expirationView = ViewFinderShortcuts.C(view, R.id.layout_expiration_banner);
        if (expirationView == null) {
            return missingView(view, R.id.layout_expiration_banner);
        }
        if ((BadgeWithAppIcon) ViewFinderShortcuts.C(expirationView, R.id.badge) == null) {
            return missingView(expirationView, R.id.badge);
        }
        CircleButton bannerCloseButton = (CircleButton) ViewFinderShortcuts.C(expirationView, R.id.btn_close);
        if (bannerCloseButton == null) {
            return missingView(expirationView, R.id.btn_close);
        }
        View redDot = ViewFinderShortcuts.C(expirationView, R.id.red_dot);
        if (redDot == null) {
            return missingView(expirationView, R.id.red_dot);
        }
        // The red dot's root is wrapped in a binding of its own; onViewCreated reaches it there to
        // colour its background drawable.
        SingleViewBinding redDotBinding = new SingleViewBinding((RelativeLayout) redDot, 1);
        TextView bannerDescription = (TextView) ViewFinderShortcuts.C(expirationView, R.id.text_description);
        if (bannerDescription == null) {
            return missingView(expirationView, R.id.text_description);
        }
        TextView bannerTitle = (TextView) ViewFinderShortcuts.C(expirationView, R.id.text_title);
        if (bannerTitle == null) {
            return missingView(expirationView, R.id.text_title);
        }
        ExpirationBannerBinding bannerBinding = new ExpirationBannerBinding((MaterialCardView) expirationView,
                bannerCloseButton, redDotBinding, bannerDescription, bannerTitle);

        // Overview and challenges
        View overviewAndChallenges = ViewFinderShortcuts.C(view, R.id.layout_overview_and_challenges);
        if (overviewAndChallenges == null) {
            return missingView(view, R.id.layout_overview_and_challenges);
        }
        RectangleButton trackWeightButton = (RectangleButton) ViewFinderShortcuts.C(overviewAndChallenges, R.id.btn_track_weight);
        if (trackWeightButton == null) {
            return missingView(overviewAndChallenges, R.id.btn_track_weight);
        }
        LinearLayout layoutContainer = (LinearLayout) ViewFinderShortcuts.C(overviewAndChallenges, R.id.layout_container);
        if (layoutContainer == null) {
            return missingView(overviewAndChallenges, R.id.layout_container);
        }
        View ongoingChallenges = ViewFinderShortcuts.C(overviewAndChallenges, R.id.layout_ongoing_challenges);
        if (ongoingChallenges == null) {
            return missingView(overviewAndChallenges, R.id.layout_ongoing_challenges);
        }
        // The ongoing challenges list is found inside its container; bind wraps the list's
        // content, and the outer binding then pairs the container with that inner binding.
        View layoutList = ViewFinderShortcuts.C(ongoingChallenges, R.id.layout_list);
        if (layoutList == null) {
            return missingView(ongoingChallenges, R.id.layout_list);
        }
        NestedListBinding listBinding = NestedListBinding.bind(layoutList);
        NestedListBinding ongoingBinding = new NestedListBinding(9, (LinearLayout) ongoingChallenges, listBinding);
        View overview = ViewFinderShortcuts.C(overviewAndChallenges, R.id.layout_overview);
        if (overview == null) {
            return missingView(overviewAndChallenges, R.id.layout_overview);
        }
        LinearLayout layoutBmi = (LinearLayout) ViewFinderShortcuts.C(overview, R.id.layout_bmi);
        if (layoutBmi == null) {
            return missingView(overview, R.id.layout_bmi);
        }
        LinearLayout layoutCheckpoint = (LinearLayout) ViewFinderShortcuts.C(overview, R.id.layout_checkpoint);
        if (layoutCheckpoint == null) {
            return missingView(overview, R.id.layout_checkpoint);
        }
        View layoutCircle = ViewFinderShortcuts.C(overview, R.id.layout_circle);
        if (layoutCircle == null) {
            return missingView(overview, R.id.layout_circle);
        }
        WeightProgressCircleView circle = (WeightProgressCircleView) ViewFinderShortcuts.C(layoutCircle, R.id.circle);
        if (circle == null) {
            return missingView(layoutCircle, R.id.circle);
        }
        View extraSpace = ViewFinderShortcuts.C(layoutCircle, R.id.extra_space);
        if (extraSpace == null) {
            return missingView(layoutCircle, R.id.extra_space);
        }
        LinearLayout layoutTexts = (LinearLayout) ViewFinderShortcuts.C(layoutCircle, R.id.layout_texts);
        if (layoutTexts == null) {
            return missingView(layoutCircle, R.id.layout_texts);
        }
        TextView textDate = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_date);
        if (textDate == null) {
            return missingView(layoutCircle, R.id.text_date);
        }
        TextView circleDescription = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_description);
        if (circleDescription == null) {
            return missingView(layoutCircle, R.id.text_description);
        }
        TextView textGoalAchieved = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_goal_achieved);
        if (textGoalAchieved == null) {
            return missingView(layoutCircle, R.id.text_goal_achieved);
        }
        TextView textGoalEmoji = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_goal_emoji);
        if (textGoalEmoji == null) {
            return missingView(layoutCircle, R.id.text_goal_emoji);
        }
        TextView textProgress = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_progress);
        if (textProgress == null) {
            return missingView(layoutCircle, R.id.text_progress);
        }
        TextView textWeight = (TextView) ViewFinderShortcuts.C(layoutCircle, R.id.text_weight);
        if (textWeight == null) {
            return missingView(layoutCircle, R.id.text_weight);
        }
        // Gathers the ten views of the progress circle, among them extraSpace and layoutTexts,
        // which onViewCreated hides at the start.
        GoalCircleBinding circleBinding = new GoalCircleBinding((RelativeLayout) layoutCircle, circle, extraSpace,
                layoutTexts, textDate, circleDescription, textGoalAchieved, textGoalEmoji, textProgress, textWeight);
        LinearLayout layoutGoal = (LinearLayout) ViewFinderShortcuts.C(overview, R.id.layout_goal);
        if (layoutGoal == null) {
            return missingView(overview, R.id.layout_goal);
        }
        LinearLayout layoutInvalid = (LinearLayout) ViewFinderShortcuts.C(overview, R.id.layout_invalid);
        if (layoutInvalid == null) {
            return missingView(overview, R.id.layout_invalid);
        }
        LinearLayout layoutStart = (LinearLayout) ViewFinderShortcuts.C(overview, R.id.layout_start);
        if (layoutStart == null) {
            return missingView(overview, R.id.layout_start);
        }
        TextView textBmiValue = (TextView) ViewFinderShortcuts.C(overview, R.id.text_bmi_value);
        if (textBmiValue == null) {
            return missingView(overview, R.id.text_bmi_value);
        }
        TextView textChangeGoal = (TextView) ViewFinderShortcuts.C(overview, R.id.text_change_goal);
        if (textChangeGoal == null) {
            return missingView(overview, R.id.text_change_goal);
        }
        TextView textCheckpointLabel = (TextView) ViewFinderShortcuts.C(overview, R.id.text_checkpoint_label);
        if (textCheckpointLabel == null) {
            return missingView(overview, R.id.text_checkpoint_label);
        }
        TextView textCheckpointValue = (TextView) ViewFinderShortcuts.C(overview, R.id.text_checkpoint_value);
        if (textCheckpointValue == null) {
            return missingView(overview, R.id.text_checkpoint_value);
        }
        TextView textGoalDate = (TextView) ViewFinderShortcuts.C(overview, R.id.text_goal_date);
        if (textGoalDate == null) {
            return missingView(overview, R.id.text_goal_date);
        }
        TextView textGoalLabel = (TextView) ViewFinderShortcuts.C(overview, R.id.text_goal_label);
        if (textGoalLabel == null) {
            return missingView(overview, R.id.text_goal_label);
        }
        TextView textGoalValue = (TextView) ViewFinderShortcuts.C(overview, R.id.text_goal_value);
        if (textGoalValue == null) {
            return missingView(overview, R.id.text_goal_value);
        }
        TextView textInvalid = (TextView) ViewFinderShortcuts.C(overview, R.id.text_invalid);
        if (textInvalid == null) {
            return missingView(overview, R.id.text_invalid);
        }
        TextView textStartDate = (TextView) ViewFinderShortcuts.C(overview, R.id.text_start_date);
        if (textStartDate == null) {
            return missingView(overview, R.id.text_start_date);
        }
        TextView textStartLabel = (TextView) ViewFinderShortcuts.C(overview, R.id.text_start_label);
        if (textStartLabel == null) {
            return missingView(overview, R.id.text_start_label);
        }
        TextView textStartValue = (TextView) ViewFinderShortcuts.C(overview, R.id.text_start_value);
        if (textStartValue == null) {
            return missingView(overview, R.id.text_start_value);
        }
        TextView textTapToChange = (TextView) ViewFinderShortcuts.C(overview, R.id.text_tap_to_change);
        if (textTapToChange == null) {
            return missingView(overview, R.id.text_tap_to_change);
        }
        // Everything in the goal overview goes into one binding, which onViewCreated reads back as
        // the overview composite's fourthView.
        GoalOverviewBinding overviewBinding = new GoalOverviewBinding((RelativeLayout) overview, layoutBmi,
                layoutCheckpoint, circleBinding, layoutGoal, layoutInvalid, layoutStart, textBmiValue, textChangeGoal,
                textCheckpointLabel, textCheckpointValue, textGoalDate, textGoalLabel, textGoalValue, textInvalid,
                textStartDate, textStartLabel, textStartValue, textTapToChange);
        // CompositeBinding keeps its parts by position: the second argument is read back as
        // button, the third as secondView, the fourth as thirdView and the fifth as fourthView.
        // Here that makes the track button, the challenges container, the ongoing list and the
        // goal overview, so changing the argument order changes what those fields hold.
        CompositeBinding overviewAndChallengesBinding = new CompositeBinding((RelativeLayout) overviewAndChallenges,
                trackWeightButton, layoutContainer, ongoingBinding, overviewBinding, 8);

        // Photo comparison section
        View photoSection = ViewFinderShortcuts.C(view, R.id.layout_photo_comparison_section);
        if (photoSection == null) {
            return missingView(view, R.id.layout_photo_comparison_section);
        }
        ImageView iconShare = (ImageView) ViewFinderShortcuts.C(photoSection, R.id.icon_share);
        if (iconShare == null) {
            return missingView(photoSection, R.id.icon_share);
        }
        // The same id also exists in the streak card; looking it up under photoSection keeps the
        // photo section's menu button apart from the streak menu button.
        ImageView photoMenuIcon = (ImageView) ViewFinderShortcuts.C(photoSection, R.id.icon_three_dots);
        if (photoMenuIcon == null) {
            return missingView(photoSection, R.id.icon_three_dots);
        }
        // The comparison card's children are looked up inside this card, not inside the whole
        // section.
        View photoCard = ViewFinderShortcuts.C(photoSection, R.id.layout_card_photo_comparison);
        if (photoCard == null) {
            return missingView(photoSection, R.id.layout_card_photo_comparison);
        }
        TextView buttonOpenDetail = (TextView) ViewFinderShortcuts.C(photoCard, R.id.button_open_detail);
        if (buttonOpenDetail == null) {
            return missingView(photoCard, R.id.button_open_detail);
        }
        LinearLayout layoutAddPhoto = (LinearLayout) ViewFinderShortcuts.C(photoCard, R.id.layout_add_photo);
        if (layoutAddPhoto == null) {
            return missingView(photoCard, R.id.layout_add_photo);
        }
        ImageView photoLeft = (ImageView) ViewFinderShortcuts.C(photoCard, R.id.photo_left);
        if (photoLeft == null) {
            return missingView(photoCard, R.id.photo_left);
        }
        ImageView photoRight = (ImageView) ViewFinderShortcuts.C(photoCard, R.id.photo_right);
        if (photoRight == null) {
            return missingView(photoCard, R.id.photo_right);
        }
        View pickerLeft = ViewFinderShortcuts.C(photoCard, R.id.picker_left);
        if (pickerLeft == null) {
            return missingView(photoCard, R.id.picker_left);
        }
        // Each picker is an included layout wrapped by PhotoPickerBinding.bind; onViewCreated
        // gives the left one to card.delegate and the right one to card.content.
        PhotoPickerBinding pickerLeftBinding = PhotoPickerBinding.bind(pickerLeft);
        View pickerRight = ViewFinderShortcuts.C(photoCard, R.id.picker_right);
        if (pickerRight == null) {
            return missingView(photoCard, R.id.picker_right);
        }
        PhotoPickerBinding pickerRightBinding = PhotoPickerBinding.bind(pickerRight);
        TextView textDownloadLeft = (TextView) ViewFinderShortcuts.C(photoCard, R.id.text_download_left);
        if (textDownloadLeft == null) {
            return missingView(photoCard, R.id.text_download_left);
        }
        TextView textDownloadRight = (TextView) ViewFinderShortcuts.C(photoCard, R.id.text_download_right);
        if (textDownloadRight == null) {
            return missingView(photoCard, R.id.text_download_right);
        }
        // Required by the layout but not kept, like the other check-only lookups.
        if ((TextView) ViewFinderShortcuts.C(photoCard, R.id.text_first_photo_description) == null) {
            return missingView(photoCard, R.id.text_first_photo_description);
        }
        TextView textFirstPhotoTitle = (TextView) ViewFinderShortcuts.C(photoCard, R.id.text_first_photo_title);
        if (textFirstPhotoTitle == null) {
            return missingView(photoCard, R.id.text_first_photo_title);
        }
        SelectorView typeSelector = (SelectorView) ViewFinderShortcuts.C(photoCard, R.id.type_selector);
        if (typeSelector == null) {
            return missingView(photoCard, R.id.type_selector);
        }
        PhotoComparisonCardBinding cardBinding = new PhotoComparisonCardBinding((MaterialCardView) photoCard,
                buttonOpenDetail, layoutAddPhoto, photoLeft, photoRight, pickerLeftBinding, pickerRightBinding,
                textDownloadLeft, textDownloadRight, textFirstPhotoTitle, typeSelector);
        View promo = ViewFinderShortcuts.C(photoSection, R.id.layout_card_photo_comparison_promo);
        if (promo == null) {
            return missingView(photoSection, R.id.layout_card_photo_comparison_promo);
        }
        RectangleButton promoButton = (RectangleButton) ViewFinderShortcuts.C(promo, R.id.button);
        if (promoButton == null) {
            return missingView(promo, R.id.button);
        }
        CircleButton promoClose = (CircleButton) ViewFinderShortcuts.C(promo, R.id.icon_cross);
        if (promoClose == null) {
            return missingView(promo, R.id.icon_cross);
        }
        ImageView promoPhoto = (ImageView) ViewFinderShortcuts.C(promo, R.id.photo);
        if (promoPhoto == null) {
            return missingView(promo, R.id.photo);
        }
        TextView promoTitle = (TextView) ViewFinderShortcuts.C(promo, R.id.title);
        if (promoTitle == null) {
            return missingView(promo, R.id.title);
        }
        // Uses the same positional order as the overview composite: the promo button becomes
        // button, the close cross secondView, the photo thirdView and the title fourthView, which
        // is how onViewCreated attaches the promo click listeners.
        CompositeBinding promoBinding = new CompositeBinding((MaterialCardView) promo, promoButton, promoClose,
                promoPhoto, promoTitle, 6);
        LinearLayout sectionHeader = (LinearLayout) ViewFinderShortcuts.C(photoSection, R.id.layout_section_header);
        if (sectionHeader == null) {
            return missingView(photoSection, R.id.layout_section_header);
        }
        TextView textBeforeAfter = (TextView) ViewFinderShortcuts.C(photoSection, R.id.text_photo_before_after);
        if (textBeforeAfter == null) {
            return missingView(photoSection, R.id.text_photo_before_after);
        }
        // The section binding holds the share and menu icons, the comparison card, the promo card,
        // the header and the before/after label.
        PhotoComparisonSectionBinding sectionBinding = new PhotoComparisonSectionBinding((LinearLayout) photoSection,
                iconShare, photoMenuIcon, cardBinding, promoBinding, sectionHeader, textBeforeAfter);

        // Progress cards
        View progressMeasurements = ViewFinderShortcuts.C(view, R.id.layout_progress_measurements);
        if (progressMeasurements == null) {
            return missingView(view, R.id.layout_progress_measurements);
        }
        ProgressCardBinding measurementsBinding = ProgressCardBinding.bind(progressMeasurements);
        View progressWeight = ViewFinderShortcuts.C(view, R.id.layout_progress_weight);
        if (progressWeight == null) {
            return missingView(view, R.id.layout_progress_weight);
        }
        ProgressCardBinding weightBinding = ProgressCardBinding.bind(progressWeight);
        // The frame around the streak card; updateStreakLayout sets its padding, colour and
        // visibility.
        FrameLayout streakBackground = (FrameLayout) ViewFinderShortcuts.C(view, R.id.layout_streak_background);
        if (streakBackground == null) {
            return missingView(view, R.id.layout_streak_background);
        }

        // Try premium card
        View tryPremium = ViewFinderShortcuts.C(view, R.id.layout_try_premium);
        if (tryPremium == null) {
            return missingView(view, R.id.layout_try_premium);
        }
        BadgeWithAppIcon badge = (BadgeWithAppIcon) ViewFinderShortcuts.C(tryPremium, R.id.badge);
        if (badge == null) {
            return missingView(tryPremium, R.id.badge);
        }
        CircleButton premiumClose = (CircleButton) ViewFinderShortcuts.C(tryPremium, R.id.btn_close);
        if (premiumClose == null) {
            return missingView(tryPremium, R.id.btn_close);
        }
        RectangleButton buttonBuy = (RectangleButton) ViewFinderShortcuts.C(tryPremium, R.id.button_buy);
        if (buttonBuy == null) {
            return missingView(tryPremium, R.id.button_buy);
        }
        if ((LinearLayout) ViewFinderShortcuts.C(tryPremium, R.id.content_top) == null) {
            return missingView(tryPremium, R.id.content_top);
        }
        if ((LinearLayout) ViewFinderShortcuts.C(tryPremium, R.id.layout_texts) == null) {
            return missingView(tryPremium, R.id.layout_texts);
        }
        TextView premiumDescription = (TextView) ViewFinderShortcuts.C(tryPremium, R.id.text_description);
        if (premiumDescription == null) {
            return missingView(tryPremium, R.id.text_description);
        }
        TextView textPrice = (TextView) ViewFinderShortcuts.C(tryPremium, R.id.text_price);
        if (textPrice == null) {
            return missingView(tryPremium, R.id.text_price);
        }
        TextView premiumTitle = (TextView) ViewFinderShortcuts.C(tryPremium, R.id.text_title);
        if (premiumTitle == null) {
            return missingView(tryPremium, R.id.text_title);
        }
        TryPremiumBinding premiumBinding = new TryPremiumBinding((MaterialCardView) tryPremium, badge, premiumClose,
                buttonBuy, premiumDescription, textPrice, premiumTitle);
        // The frame around the trial card; onViewCreated sets it GONE.
        FrameLayout premiumBackground = (FrameLayout) ViewFinderShortcuts.C(view, R.id.layout_try_premium_background);
        if (premiumBackground == null) {
            return missingView(view, R.id.layout_try_premium_background);
        }
        // List of recent entries; historyPresenter is attached to it in onViewCreated.
        RecyclerView lastEntries = (RecyclerView) ViewFinderShortcuts.C(view, R.id.recycler_view_last_entries);
        if (lastEntries == null) {
            return missingView(view, R.id.recycler_view_last_entries);
        }
        // The scroll view's offsets feed canScrollUp and scrollToTop, and it is passed to both
        // context menu click listeners.
        NestedScrollView scrollView = (NestedScrollView) ViewFinderShortcuts.C(view, R.id.scroll_view);
        if (scrollView == null) {
            return missingView(view, R.id.scroll_view);
        }
        if ((LinearLayout) ViewFinderShortcuts.C(view, R.id.scroll_view_container) == null) {
            return missingView(view, R.id.scroll_view_container);
        }
        TextView textLastEntries = (TextView) ViewFinderShortcuts.C(view, R.id.text_last_entries);
        if (textLastEntries == null) {
            return missingView(view, R.id.text_last_entries);
        }
        // Reached only when every required view was found; the root is cast to RelativeLayout, as
        // the layout's top element must be.
        return new WeightFragmentBinding((RelativeLayout) view, contextMenuContainer, streakBinding, layoutExpiration,
                bannerBinding, overviewAndChallengesBinding, sectionBinding, measurementsBinding, weightBinding,
                streakBackground, premiumBinding, premiumBackground, lastEntries, scrollView, textLastEntries);
    }

    // Reports a view that the layout lacks; the binding is then not created.
    private static ViewBinding missingView(View parent, int id) {
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown to the resources.
        Errors.nullPointer("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        // Returning null lets each caller end createBinding in a single return statement.
        return null;
    }

    /**
     * This tab does not expect a photo removal, so the callback only passes a message to
     * Strings.fail.
     */
    @Override
    public final void onPhotoRemoved(PhotoType photoType) {
        Strings.fail("Should not happen!");
    }

    @Override
    public final String getScreenName() {
        return "WeightFragment";
    }

    /** Whether the tab is scrolled down, as the main screen's top bar shows it. */
    @Override
    public final Boolean shouldShowTopBar() {
        return canScrollUp();
    }

    @Override
    public final void onStateRestored(Bundle outState) {
        // The key must match the one written in onSaveInstanceState. An absent or null value falls back to FRONT,
        // the same as the field's initial value.
        photoType = (PhotoType) outState.getSerializable(PARAM_1);
        if (photoType == null) {
            photoType = PhotoType.FRONT;
        }
    }

    /**
     * Returns a boxed Boolean so it can be null when no binding exists; shouldShowTopBar passes
     * that null on. Any vertical offset above zero counts as scrolled, so a scrollY of 1 already
     * gives true.
     */
    @Override
    public final Boolean canScrollUp() {
        return isBound() ? binding.scrollView.getScrollY() > 0 : null;
    }

    @Override
    public final void onPhotoAdded(PhotoType photoType, Photo photo) {
        // The photo is stored only when an entry is selected and both the type and the map are
        // non-null. The map is updated in place, and then the whole map is saved under the
        // selected entry's date; the tab then reloads, so the entry's card shows the photo.
        if (selectedEntry != null) {
            if (photoType != null && photoMap != null) {
                // put replaces an earlier photo of the same type, so after this each type holds at
                // most one photo for the entry.
                photoMap.put(photoType, photo);
                LocalDate date = selectedEntry.getDate();
                entryEditor.photoRepository.savePhotos(date, photoMap, this::loadData);
            } else {
                Strings.fail("Photo type is null. Suspicious!");
            }
        } else {
            Strings.fail("Weight entry is null. Suspicious!");
        }
    }

    /**
     * Goes through goalSetupLauncher rather than startActivity, so the setup's result returns to
     * the handler registered in onViewCreated; that registration must have happened before this is
     * called.
     */
    public final void openGoalSetup() {
        goalSetupLauncher.launch(new Intent(requireContext(), WeightGoalSetupActivity.class));
    }

    /**
     * Refreshes every section of the tab. Data for the goal overview, entries, streak, charts and
     * trial card is delivered to callbacks built with this fragment, while the banner is decided
     * and set within this call. The closing calls to updateTopMargin and updateStreakLayout use
     * whatever visibility the presenters have when they run, and loadPhotos then reloads the
     * comparison section.
     */
    public final void loadData() {
        // Reset on each call, so the streak and the circles are counted from the current day even
        // when the tab stayed open past midnight.
        selectedDate = LocalDate.now();
        AssetDataRepository data = EntryRepositoryImpl.data();

        // Goal overview, last entries and streak all come from the stored weight entries.
        LoadResultCallback goalCallback = new LoadResultCallback(this, 3);
        LoadResultCallback entriesCallback = new LoadResultCallback(this, 4);
        LoadResultCallback streakCallback = new LoadResultCallback(this, 5);
        // Goals are loaded inside the entries callback, so both lists are available when the goal,
        // entries and streak results are handed on.
        data.loadByClass(WeightEntry.class, stored -> data.loadByClass(Goal.class, goals -> {
            // A new list is made before sorting, so the collection passed in is not reordered.
            List<WeightEntry> newestFirst = new ArrayList<>((Collection<WeightEntry>) stored);
            // The comparator swaps its arguments, so dates sort newest first: an entry from day 3
            // comes before one from day 1.
            newestFirst.sort((first, second) -> second.getDate().compareTo(first.getDate()));
            // The goal section receives a pair of the active goal, picked by
            // ProgressRepository.activeGoal from all stored goals, and the newest-first entries.
            goalCallback.onResult(new android.util.Pair<>(ProgressRepository.activeGoal((Collection<Goal>) goals), newestFirst));
            entriesCallback.onResult(newestFirst);
            // With streaks off the card gets an empty streak and stays hidden.
            streakCallback.onResult((Boolean) Settings.get(Settings.STREAK_ENABLED)
                    ? LoadResultCallback.streakOf(newestFirst, selectedDate) : new int[]{0, 0});
            // The circles show the last ten days, newest first: today open (0) or done (1), each
            // earlier day done (1) or missed (2).
            final List<Integer> streakDays = new ArrayList<>();
            // Example: with entries for today and two days ago only, i = 0 gives 1, i = 1 gives 2
            // and i = 2 gives 1; with no entry today, i = 0 gives 0 rather than 2, so today is
            // never counted as missed.
            for (int i = 0; i < 10; i++) {
                final LocalDate day = selectedDate.minusDays(i);
                // Each day scans the whole entry list, so this loop does ten passes over the
                // entries.
                streakDays.add(newestFirst.stream().anyMatch(entry -> entry.getDate().equals(day)) ? 1 : i == 0 ? 0 : 2);
            }
            // Guarded by isBound because the binding may be gone by the time this callback runs.
            if (isBound()) {
                // Made visible here because onViewCreated starts the circles INVISIBLE.
                binding.layoutCardStreak.viewCircles.setData(new StreakData(streakDays));
                binding.layoutCardStreak.viewCircles.setVisibility(View.VISIBLE);
            }
        }));

        // Chart: an unknown or missing stored period falls back to DAYS; the charts take the period
        // their selectors show (years falls back to days while the weigh-ins are too recent for it).
        Period period = Period.fromCode((Integer) Settings.get(Settings.CHART_PERIOD));
        if (period == null) {
            period = Period.DAYS;
        }
        final ProgressRepository progress = new ProgressRepository();
        // The measurement chart reads its period from a separate preference; a null from fromCode
        // falls back to DAYS in the constructor argument below.
        final Period measurementsPeriod = Period.fromCode((Integer) AppPreferences.get(AppPreferences.measurementsProgressPeriod));
        // The weight handler is built with true and the measurement handler with false; each, once
        // given its options, loads its own chart for the period carried in them, reporting through
        // callbacks numbered 2 and 7.
        final ResultCallback2 weightOptions = new PeriodOptionsHandler(null, true, period, options ->
                progress.loadChart(null, ((PeriodEntries) options).period, new LoadResultCallback(this, 2)));
        final ResultCallback2 measurementOptions = new PeriodOptionsHandler(null, false, measurementsPeriod != null ? measurementsPeriod : Period.DAYS, options ->
                progress.loadMeasurementChart(((PeriodEntries) options).period, new LoadResultCallback(this, 7)));
        // Both handlers get the same first weigh-in, so one query sets up the options for both
        // charts.
        progress.loadFirstWeighIn(first -> {
            weightOptions.onResult(first);
            measurementOptions.onResult(first);
        });

        // Trial offer
        Context offerContext = requireContext();
        LoadResultCallback offerCallback = new LoadResultCallback(this, 6);
        PurchaseFlow offerService = (PurchaseFlow) ServiceLocator.get(BillingListener.class);
        boolean offerEnabled = (Boolean) Settings.get(Settings.TRIAL_CARD_ENABLED);
        // Delivered in the disabled and premium branches, so the trial card receives a result even
        // when no products are requested.
        SaleOffer noOffer = SaleOffer.EMPTY;
        // Products load only when the trial card is enabled and the user is not premium. During a
        // special offer the two in-app premium products are requested (the sale); otherwise the
        // subscription is offered, with its free trial when the user may still have one. Every
        // other case delivers EMPTY straight away.
        if (offerEnabled) {
            if (!((AccountServiceImpl) ServiceLocator.get(AccountService.class)).isPremium()) {
                if (((SpecialOfferModule) ServiceLocator.get(TypeAdapterContract.class)).hasRunningOffer()) {
                    // Both in-app premium products are requested in one call, and
                    // SalePriceResultHandler gets the billing service, the context and the trial
                    // card callback.
                    offerService.loadProducts(
                            Arrays.asList(new PURCHASE[]{PURCHASE.INAPP_PREMIUM, PURCHASE.INAPP_PREMIUM_INITIAL_OFFER}),
                            new SalePriceResultHandler(offerService, offerContext, offerCallback));
                } else {
                    // The subscription repository is cast to SubscriptionStore for the trial
                    // eligibility check, whose result goes to PurchaseOptionsLoader along with the
                    // billing service, context and callback.
                    SubscriptionRepository subscriptionService = ServiceLocator.get(SubscriptionRepository.class);
                    ((SubscriptionStore) subscriptionService)
                            .checkTrialEligibility(new PurchaseOptionsLoader(offerService, offerContext, offerCallback));
                }
            } else {
                offerCallback.onResult(noOffer);
            }
        } else {
            offerCallback.onResult(noOffer);
        }

        // Update Expiration banner
        Context bannerContext = requireContext();
        // shouldShowPrompt is checked first, so the expiring-soon banner takes priority over the
        // cancellation banner.
        boolean expiringSoon = ((TrialManager) weightComponent.subscriptionManager()).shouldShowPrompt();
        Emoji emoji = Emoji.CONFUSED_FACE;
        ExpirationBannerData expiration;
        // Expiration warning
        if (expiringSoon) {
            // Both banner texts use the same confused-face emoji, joined to the title by the
            // non-breaking space; the description is a plain string resource.
            expiration = new ExpirationBannerData(2,
                    EmojiText.process(bannerContext.getString(R.string.your_subscription_will_expire_soon)
                            + NON_BREAKING_SPACE + emoji),
                    bannerContext.getString(R.string.we_offer_you_a_great_deal), false);
        } else {
            TrialManager subscriptionManager = (TrialManager) weightComponent.subscriptionManager();
            // The cancellation banner appears when subscribed, or when a trial is active and the
            // user has not hidden it. Example: not subscribed, trial active and the hidden flag
            // false gives a banner; the same case with the flag true gives none; subscribed always
            // gives one.
            if (!subscriptionManager.isSubscribed() && (!subscriptionManager.isTrialActive()
                    || (Boolean) Settings.get(Settings.CANCELLATION_BANNER_HIDDEN))) {
                expiration = null;
            } else {
                expiration = new ExpirationBannerData(2,
                        EmojiText.process(bannerContext.getString(R.string.you_have_canceled_your_subscription)
                                + NON_BREAKING_SPACE + emoji),
                        bannerContext.getString(R.string.we_have_one_more_offer_for_you), true);
            }
        }
        BannerPresenter banner = expirationBanner;
        if (expiration != null) {
            // After setData, the title, description and close button are set on the views directly
            // and made visible, because onViewCreated leaves them INVISIBLE; the close button
            // follows the data's showRedDot.
            banner.setData(expiration);
            ((ExpirationBannerBinding) banner.binding).textTitle.setVisibility(View.VISIBLE);
            ((ExpirationBannerBinding) banner.binding).textTitle.setText((CharSequence) expiration.title);
            ((ExpirationBannerBinding) banner.binding).textDescription.setVisibility(View.VISIBLE);
            ((ExpirationBannerBinding) banner.binding).textDescription.setText((CharSequence) expiration.description);
            ((ExpirationBannerBinding) banner.binding).btnClose
                    .setVisibility(expiration.showRedDot ? View.VISIBLE : View.GONE);
            expirationBanner.show();
        } else {
            banner.hide();
        }
        // The outer frame follows the presenter's visibility after show or hide, so it is GONE
        // whenever no banner applies.
        binding.layoutExpiration.setVisibility(!expirationBanner.isVisible() ? View.GONE : View.VISIBLE);

        // The margins depend on which cards are visible, so they are recomputed only after the
        // banner decision above; updateStreakLayout calls updateTopMargin once more at its end.
        updateTopMargin();
        updateStreakLayout();
        loadPhotos();
    }

    /**
     * Returns early while unbound, because it reads and changes the binding's layout parameters.
     */
    public final void updateTopMargin() {
        if (!isBound()) { return; }
        Context context = requireContext();
        ViewGroup.MarginLayoutParams params =
                (ViewGroup.MarginLayoutParams) binding.textLastEntries.getLayoutParams();
        // The last entries heading loses its top margin when any of the streak card, trial card or
        // banner is visible above it, and gets large_margin when none is.
        params.topMargin = streakCard.isVisible() || trialCard.isVisible() || expirationBanner.isVisible()
                ? 0 : context.getResources().getDimensionPixelSize(R.dimen.large_margin);
        // Setting the params back is what makes the view pick up the changed margin on the next
        // layout.
        binding.textLastEntries.setLayoutParams(params);
    }

    /**
     * The handler, built with 26 and this fragment, receives either null when the feature is off
     * or the photos of one type, sorted oldest first.
     */
    public final void loadPhotos() {
        PhotoLoadHandler handler = new PhotoLoadHandler(26, this);
        // Photos are queried only when the before/after section is turned on; otherwise the
        // section is hidden without database access.
        if (!(Boolean) Settings.get(Settings.PHOTO_COMPARISON_ENABLED)) {
            handler.onResult(null);
            return;
        }
        // The current type is captured before the query and passed as the preferred type, since
        // the callback may overwrite photoType.
        PhotoType type = photoType;
        entryEditor.photoRepository.loadPhotoEntries(result -> {
            // The card compares a type that has photos (the chosen one, else the first that has
            // some), and its selector offers the types that have photos.
            List<PhotoType> types = PhotoRepository.typesWithPhotos((Collection<PhotoEntry>) result);
            new PhotoTypeCallback(null, (available, chosen) -> {
                // When no type is chosen, or the binding is gone, photoType and the selector stay
                // as they were, and the filter below uses the previous type.
                if (chosen != null && isBound()) {
                    photoType = (PhotoType) chosen;
                    SelectorView selector = binding.layoutPhotoComparisonSection.layoutCardPhotoComparison.typeSelector;
                    selector.setObjects((List<PhotoType>) available);
                    selector.setSelectedObject(photoType);
                    selector.setVisibility(View.VISIBLE);
                }
                // The filter reads the field, so it uses the type just chosen above when there is
                // one.
                List<PhotoEntry> photos = new ArrayList<>();
                for (PhotoEntry entry : (Collection<PhotoEntry>) result) {
                    if (entry.getType() == photoType) {
                        photos.add(entry);
                    }
                }
                // Oldest first, the reverse of the entry order in loadData: a photo from day 1
                // comes before one from day 3.
                photos.sort((first, second) -> first.getDate().compareTo(second.getDate()));
                handler.onResult(photos);
            }, type).onResult(types);
        });
    }

    /**
     * Styles the streak background from card visibility; the special style applies only when both
     * progress cards are visible. Example: special style with the trial card visible gives top
     * padding large_margin and bottom 14dp, while no special style and neither trial card nor
     * banner also gives large_margin on top but 20dp at the bottom.
     */
    public final void updateStreakLayout() {
        if (!isBound()) { return; }
        if (streakCard.isVisible()) {
            Context context = requireContext();
            boolean needShowSpecialStyle = weightProgressCard.isVisible() && measurementsCard.isVisible();

            int smallMargin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
            // Side padding is normal_margin plus page_margin, the same on the left and the right.
            int largeMargin = smallMargin + context.getResources().getDimensionPixelSize(R.dimen.page_margin);
            int topMargin;
            if (needShowSpecialStyle) {
                if (trialCard.isVisible() || expirationBanner.isVisible()) {
                    topMargin = context.getResources().getDimensionPixelSize(R.dimen.large_margin);
                } else {
                    topMargin = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
                }
            } else {
                if (trialCard.isVisible() || expirationBanner.isVisible()) {
                    topMargin = context.getResources().getDimensionPixelSize(R.dimen.tiny_margin);
                } else {
                    topMargin = context.getResources().getDimensionPixelSize(R.dimen.large_margin);
                }
            }
            // dpToPx converts 14 or 20 density-independent pixels into pixels for this context's
            // display.
            int bottomMargin = ViewUtils.dpToPx(needShowSpecialStyle ? 14 : 20, context);

            binding.layoutStreakBackground.setPadding(largeMargin, topMargin, largeMargin, bottomMargin);
            // The background and card colours are chosen together: the special style puts the
            // frame on foreground_element, and the card turns paper_gray only in night mode with
            // the special style; otherwise the card is foreground_element.
            int backgroundColorAttr = needShowSpecialStyle ? R.color.foreground_element : R.color.background_element;
            binding.layoutStreakBackground.setBackgroundColor(context.getColor(backgroundColorAttr));

            boolean isDarkPaperMode = ViewUtils.isNightModeEnabled(context.getResources()) && needShowSpecialStyle;
            int paperColorResId = isDarkPaperMode ? R.color.paper_gray : R.color.foreground_element;
            int paperColor = context.getColor(paperColorResId);
            ViewBinding streakBinding = (ViewBinding) streakCard.binding;
            // The streak binding is checked for null first, and then the card and its circles get
            // the same colour so they blend into each other.
            if (streakBinding != null) {
                ((StreakCardBinding) streakBinding).rootView.setCardBackgroundColor(paperColor);
                ((StreakCardBinding) streakCard.binding).viewCircles.setBackgroundColorInt(paperColor);
            }

            binding.layoutStreakBackground.setVisibility(View.VISIBLE);
        } else {
            binding.layoutStreakBackground.setVisibility(View.GONE);
        }
        // Called in both branches, because the heading margin depends on the streak card's
        // visibility as well.
        updateTopMargin();
    }

    /**
     * The removal is handed entirely to the entry editor.
     */
    @Override
    public final void onEntryRemoved(WeightEntry entry) {
        entryEditor.removeEntry(entry);
    }

    @Override
    public final void refreshData() {
        loadData();
    }

    /**
     * Dismissal opens the full entries list with startActivity, so no result comes back to this
     * fragment.
     */
    @Override
    public final void onDismiss() {
        startActivity(new Intent(requireContext(), EntriesListActivity.class));
    }

    /**
     * Rebuilds the challenges container from the info's items; unbound calls are ignored.
     */
    public final void onStreakUpdated(ChallengeInfo info) {
        if (!isBound()) { return; }
        LinearLayout container = (LinearLayout) binding.layoutOverviewAndChallenges.secondView;
        // All old views are removed first, so repeated updates replace the items instead of
        // stacking them.
        container.removeAllViews();
        for (View item : info.items()) {
            container.addView(item);
        }
    }

    public final void openSupport() {
        Context context = requireContext();
        context.startActivity(new Intent(context, ContactSupportActivity.class));
    }

    /**
     * Does nothing while unbound; otherwise it scrolls by the negative of the current offsets,
     * which lands at 0,0. For example, a scrollY of 500 scrolls by -500.
     */
    @Override
    public final void scrollToTop() {
        if (isBound()) {
            NestedScrollView scrollView = binding.scrollView;
            // smoothScrollBy animates the move instead of jumping at once.
            scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this is
     * only valid while it is.
     */
    @Override
    public final void openPhotoFullScreen(Photo photo, LocalDate date) {
        Navigation.openPhotoFullScreen(requireActivity(), photo, date, "photo_full_screen_clicked");
    }

    /** A photo on a recent entry's card opens full screen too. */
    @Override
    public final void onPhotoFullScreenClicked(Photo photo, LocalDate date) {
        openPhotoFullScreen(photo, date);
    }

    /**
     * Forwards to onPhotoAdded, so the same preconditions hold: onEntryChangedWithTags must
     * already have set the selected entry and its photo map.
     */
    @Override
    public final void onPhotoSelected(PhotoType type, Photo photo) {
        onPhotoAdded(type, photo);
    }

    /**
     * Like onPhotoRemoved, this only passes a message to Strings.fail.
     */
    @Override
    public final void onUnexpectedPhotoType(PhotoType type) {
        Strings.fail("Should not happen!");
    }

    /**
     * The edit launcher registered in onViewCreated is unregistered and the field cleared, and the
     * photo controller released, before super.onDestroy; this relies on onViewCreated having set
     * entryEditor.
     */
    @Override
    public final void onDestroy() {
        WeightEntryEditor editor = entryEditor;
        ((androidx.activity.result.ActivityResultLauncher) editor.editLauncher).unregister();
        editor.editLauncher = null;
        photoTypeController.release();
        super.onDestroy();
    }

    /**
     * Only the clicked entry's date is used: the stored entry for that date is loaded again and
     * handed to EditEntryCallback, which is built with the editor, the date, an event name and 1.
     */
    @Override
    public final void onEntryClicked(WeightEntry entry) {
        WeightEntryEditor editor = entryEditor;
        LocalDate date = entry.getDate();
        EditEntryCallback callback = new EditEntryCallback(editor, date, "weight_fragment_edit_entry", 1);
        // The load goes through the editor's own repository, not through the data repository used
        // by loadData.
        editor.repository.loadEntry(date, callback);
    }

    /**
     * Stops listening to the component and closes any open context menu, so no updates or menus
     * outlive this state. It must pair with the addListener call in onResume.
     */
    @Override
    public final void onPause() {
        ((MainThreadObservable) weightComponent).removeObserver(this);
        ((MainThreadObservable) Modules.getInstance(EntriesContract.class)).removeObserver(this);
        ((MainThreadObservable) weightComponent.subscriptionManager()).removeObserver(this);
        // The streak card's delegate is the streak menu set in onViewCreated; it is checked for
        // null before dismissing.
        ContextMenuController streakMenu = (ContextMenuController) streakCard.delegate;
        if (streakMenu != null) {
            streakMenu.dismiss();
        }
        // The photo section's menu lives in the presenter's extra field, as onViewCreated stores
        // it.
        ContextMenuController photoMenu = (ContextMenuController) photoComparison.extra;
        if (photoMenu != null) {
            photoMenu.close();
        }
        // The superclass call comes last, after every observer has been removed and every menu
        // closed.
        super.onPause();
    }

    /**
     * Registers as a listener again, undoing onPause, and reloads every section, so each return to this
     * state shows current data.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((MainThreadObservable) weightComponent).addObserver(this);
        // An entry deleted from the recent entries' sheet is told through the entries contract.
        ((MainThreadObservable) Modules.getInstance(EntriesContract.class)).addObserver(this);
        ((MainThreadObservable) weightComponent.subscriptionManager()).addObserver(this);
        // loadData runs only after the observers are added again.
        loadData();
    }

    /**
     * Only photoType is saved; selectedEntry and photoMap are not kept and have to be set again
     * through onEntryChangedWithTags.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(PARAM_1, photoType);
    }

    /**
     * Starts the screen tracker, which onStop stops again.
     */
    @Override
    public final void onStart() {
        super.onStart();
        screenTracker.start();
    }

    /**
     * Saves the entry through the entries store; once it is written the sections observing the
     * backend api reload.
     */
    @Override
    public final void onEntrySaved(WeightEntry entry) {
        // The cast requires backendApi to be a ServiceModuleProvider; any other type throws
        // ClassCastException here.
        ServiceModuleProvider api = (ServiceModuleProvider) backendApi;
        // Once written, the backend api hands out a new token, which its observers reload on.
        ((WeightStore) ServiceLocator.get(WeightStore.class)).insertNotWeighted(entry, new ActionRunnable[]{api::newToken});
    }

    /**
     * Stops the tracker, the editor, the photo controller and both progress cards before the
     * superclass stops the fragment.
     */
    @Override
    public final void onStop() {
        screenTracker.stop();
        entryEditor.stop();
        photoTypeController.stop();
        weightProgressCard.stop();
        measurementsCard.stop();
        super.onStop();
    }

    /**
     * Resolves services, registers the activity result launchers and builds every presenter,
     * linking each to its part of the binding and starting most views INVISIBLE or GONE until
     * loadData fills them. AndroidX only accepts registerForActivityResult before the fragment
     * reaches STARTED, so the registrations must stay in this early step.
     */
    @Override
    public final void onViewCreated(View view) {
        weightComponent = ServiceLocator.get(ServiceLocator2.class);
        backendApi = ServiceLocator.get(BackendApi.class);
        preferences = ServiceLocator.get(SettingsProvider.class);
        // The three launchers use the same handler class and differ only in the number passed with
        // it; screenTracker further down uses the same class with 0.
        goalSetupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WeightFragmentResultHandler(this, 1));
        photoTakeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WeightFragmentResultHandler(this, 2));
        photoPickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WeightFragmentResultHandler(this, 3));
        // Scroll changes reach ScrollChangeListener, built with this fragment; shouldShowTopBar
        // reads the same scroll offset through canScrollUp.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(1, this));

        // Goal Section
        ChallengePresenter goal = new ChallengePresenter(2, false);
        ItemPresenter circlePresenter = new ItemPresenter(2, false);
        goal.listener = circlePresenter;
        goal.delegate = this;
        goalSection = goal;
        // The goal overview is the fourthView of the overview composite, as set by the argument
        // order in createBinding.
        GoalOverviewBinding overview = (GoalOverviewBinding) binding.layoutOverviewAndChallenges.fourthView;
        goal.binding = overview;
        GoalCircleBinding circleBinding = overview.layoutCircle;
        circlePresenter.binding = circleBinding;
        TextView goalEmoji = circleBinding.textGoalEmoji;
        Emoji trophy = Emoji.TROPHY;
        goalEmoji.setText(EmojiText.process(trophy.toString()));
        // Extra space and texts start hidden, and the circle starts with empty bounds until goal
        // data arrives.
        circleBinding.extraSpace.setVisibility(View.GONE);
        circleBinding.layoutTexts.setVisibility(View.GONE);
        ((GoalCircleBinding) circlePresenter.binding).circle.setData(Bounds.EMPTY);
        GoalOverviewBinding goalBinding = (GoalOverviewBinding) goal.binding;
        // Each clickable goal area gets a GoalClickListener with its own number: 0 for BMI, 1 for
        // start, 2 for the checkpoint, 3 for the invalid goal notice and 4 for tap to change.
        goalBinding.layoutBmi.setOnClickListener(new GoalClickListener(goal, 0));
        goalBinding.layoutBmi.setVisibility(View.INVISIBLE);
        goalBinding.layoutStart.setOnClickListener(new GoalClickListener(goal, 1));
        goalBinding.layoutStart.setVisibility(View.INVISIBLE);
        // Each label is its string with an emoji joined by the non-breaking space: rocket for
        // start, trophy for goal, chequered flag for next.
        goalBinding.textStartLabel.setText(
                EmojiText.process(goal.string(R.string.start) + NON_BREAKING_SPACE + Emoji.ROCKET));
        goalBinding.textStartDate.setVisibility(View.INVISIBLE);
        goalBinding.textBmiValue.setVisibility(View.INVISIBLE);
        goalBinding.textStartValue.setVisibility(View.INVISIBLE);
        goalBinding.layoutGoal.setVisibility(View.INVISIBLE);
        goalBinding.textGoalValue.setVisibility(View.INVISIBLE);
        goalBinding.textGoalLabel.setText(
                EmojiText.process(goal.string(R.string.goal) + NON_BREAKING_SPACE + trophy));
        goalBinding.textGoalDate.setVisibility(View.INVISIBLE);
        goalBinding.layoutCheckpoint.setVisibility(View.INVISIBLE);
        goalBinding.layoutCheckpoint.setOnClickListener(new GoalClickListener(goal, 2));
        goalBinding.textCheckpointLabel.setText(
                EmojiText.process(goal.string(R.string.next) + NON_BREAKING_SPACE + Emoji.CHEQUERED_FLAG));
        goalBinding.textChangeGoal.setVisibility(View.INVISIBLE);
        // The change-goal and tap-to-change texts take the current theme's text colour.
        goalBinding.textChangeGoal.setTextColor(goal.context().getColor(Color.current().textColor));
        goalBinding.layoutInvalid.setVisibility(View.INVISIBLE);
        goalBinding.layoutInvalid.setOnClickListener(new GoalClickListener(goal, 3));
        goalBinding.textInvalid.setText(
                EmojiText.process(goal.string(R.string.goal_weight_needs_to_be_lower_than_start_weight)
                        + NON_BREAKING_SPACE + Emoji.INDEX_POINTING_UP));
        goalBinding.textTapToChange.setTextColor(goal.context().getColor(Color.current().textColor));
        goalBinding.textTapToChange.setOnClickListener(new GoalClickListener(goal, 4));

        // History Presenter
        historyPresenter = new WeightHistoryPresenter(this, requireActivity(), "weight_fragment", this);
        historyPresenter.attach(binding.recyclerViewLastEntries);

        // Progress Card
        weightProgressCard = new ProgressCardPresenter(getString(R.string.weight_progress), new FragmentCallback(this));
        weightProgressCard.attach(binding.layoutProgressWeight);
        measurementsCard = new ProgressCardPresenter(getString(R.string.measurements), new MeasurementsCallback(this));
        measurementsCard.attach(binding.layoutProgressMeasurements);
        // The measurements card starts hidden; updateStreakLayout only applies the special style
        // once both cards are visible.
        measurementsCard.hide();

        // Starts the goal flow from a chosen entry's date; failures are reported, nothing else.
        entriesAdapter = new ReportFileStore(requireContext(), new Registry(), new PolymorphicAdapter(28));

        // History list
        ChallengePresenter list = new ChallengePresenter(2, false);
        list.delegate = this;
        historyList = list;
        // The list starts hidden like most other sections.
        NestedListBinding challenges = (NestedListBinding) binding.layoutOverviewAndChallenges.thirdView;
        list.binding = challenges;
        list.hide();

        streakLauncher = new MultiComponent(requireContext(), this, this);
        // The editor is attached to the activity before its launchers are registered on this
        // fragment.
        WeightEntryEditor editor = new WeightEntryEditor();
        editor.attach(requireActivity(), "weight_fragment");
        // Results come back through EditorResultHandler, built with the editor and 0 for editing
        // or 1 for photos.
        editor.editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultHandler(editor, 0));
        editor.photoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new EditorResultHandler(editor, 1));
        entryEditor = editor;
        // The controller gets the activity, this fragment twice in different roles, and an event
        // name.
        photoTypeController = new PurchaseAndPhotoController(requireActivity(), this, "weight_fragment", this);

        // Streak card
        Object[] titleArgs = new Object[1];
        ChallengePresenter streak = new ChallengePresenter(2, false);
        streak.listener = this;
        streakCard = streak;
        WeightFragmentBinding fragmentBinding = binding;
        StreakCardBinding streakBinding = fragmentBinding.layoutCardStreak;
        RelativeLayout menuContainer = fragmentBinding.contextMenuContainer;
        NestedScrollView scrollView = fragmentBinding.scrollView;
        streak.binding = streakBinding;
        TextView streakTitle = streakBinding.textTitle;
        Context streakContext = streak.context();
        titleArgs[0] = streak.string(R.string.weight_in_streak);
        // getString formats the colon string with the streak title as its argument.
        streakTitle.setText(streakContext.getString(R.string.string_with_colon, titleArgs));
        streakBinding.textDescription.setVisibility(View.INVISIBLE);
        streakBinding.viewCircles.setVisibility(View.INVISIBLE);
        TextView today = streakBinding.textToday;
        today.setText(R.string.today);
        // The today label is set once here, in mint.
        today.setTextColor(streak.context().getColor(R.color.mint));
        StreakAction streakAction = new StreakAction(7, streak);
        // The streak context menu runs StreakAction when an item is picked, shows inside the
        // shared context menu container, and becomes the streak presenter's delegate, which
        // onPause dismisses.
        ContextMenuController streakMenu = new ContextMenuController(4, false);
        streakMenu.listener = streakAction;
        streak.delegate = streakMenu;
        streakMenu.container = menuContainer;
        // The three-dots button opens the menu with the card binding and the scroll view, built
        // with 2, while the photo menu's listener uses 1.
        streakBinding.iconThreeDots.setOnClickListener(
                new ContextMenuClickListener(streakMenu, streakBinding, scrollView, 2));
        ((StreakCardBinding) streak.binding).iconThreeDots.setVisibility(View.VISIBLE);
        ((StreakCardBinding) streak.binding).viewCircles
                .setQuestionMarkClickListener(new QuestionMarkListener(15, streak));

        // Trial card
        ItemPresenter trial = new ItemPresenter(2, false);
        // The trial card's texts and buy button start INVISIBLE until offer data arrives.
        trialCard = trial;
        TryPremiumBinding premiumBinding = binding.layoutTryPremium;
        trial.binding = premiumBinding;
        premiumBinding.textTitle.setVisibility(View.INVISIBLE);
        premiumBinding.textDescription.setVisibility(View.INVISIBLE);
        premiumBinding.textPrice.setVisibility(View.INVISIBLE);
        premiumBinding.buttonBuy.setVisibility(View.INVISIBLE);
        // Close uses 0, while tapping the card and tapping the buy button both use 1 and so act
        // alike.
        premiumBinding.btnClose.setOnClickListener(new TrialCardClickListener(trial, 0));
        premiumBinding.rootView.setOnClickListener(new TrialCardClickListener(trial, 1));
        premiumBinding.buttonBuy.setOnClickListener(new TrialCardClickListener(trial, 1));
        BadgeWithAppIcon badge = premiumBinding.badge;
        // The badge icon is tinted with the current theme's foreground and background colours.
        int foregroundColor = Color.current().foreground(0, trial.context());
        int backgroundColor = Color.current().getBackgroundColor(0, trial.context());
        ((ImageView) badge.binding.icon).setImageDrawable(
                UiUtils.createTintedDrawable(badge.getContext(), 2131231222, foregroundColor, backgroundColor));
        // The card and its background frame both start hidden.
        trialCard.hide();

        // The trial background frame stays GONE from here on.
        binding.layoutTryPremiumBackground.setVisibility(View.GONE);

        // Built with the activity, which may be null if the fragment is detached, and a result
        // handler with 0.
        screenTracker = new ScreenTracker(getActivity(), new WeightFragmentResultHandler(this, 0));

        // Expiration banner
        FragmentCallback bannerCallback = new FragmentCallback(this);
        BannerPresenter banner = new BannerPresenter(2, false);
        banner.listener = bannerCallback;
        expirationBanner = banner;
        ExpirationBannerBinding bannerBinding = binding.layoutExpirationBanner;
        MaterialCardView bannerCard = bannerBinding.rootView;
        banner.binding = bannerBinding;
        // The theme decides the banner colours: dark gives a gray card and a paper_gray close
        // circle, light a dark_gray card and a light_gray circle.
        boolean darkTheme = ViewUtils.isNightModeEnabled(banner.context());
        int bannerColor = banner.context().getColor(darkTheme ? R.color.gray : R.color.dark_gray);
        CircleButton closeButton = bannerBinding.btnClose;
        // The red dot's background is cast to GradientDrawable and given the card's colour, so the
        // layout must give it a shape drawable.
        bannerCard.setCardBackgroundColor(bannerColor);
        ((GradientDrawable) bannerBinding.redDot.rootView.getBackground()).setColor(bannerColor);
        closeButton.setBackgroundCircleColor(darkTheme ? R.color.paper_gray : R.color.light_gray);
        bannerBinding.textTitle.setVisibility(View.INVISIBLE);
        bannerBinding.textDescription.setVisibility(View.INVISIBLE);
        closeButton.setVisibility(View.INVISIBLE);
        // Close uses 0 and a tap on the card uses 1.
        closeButton.setOnClickListener(new BannerClickListener(banner, 0));
        bannerCard.setOnClickListener(new BannerClickListener(banner, 1));
        expirationBanner.hide();
        // Starts GONE; loadData later sets it from the banner presenter's visibility.
        binding.layoutExpiration.setVisibility(View.GONE);

        // Photo comparison
        PhotoComparisonPresenter comparison = new PhotoComparisonPresenter(2, false);
        comparison.listener = this;
        BannerPresenter promo = new BannerPresenter(2, false);
        comparison.delegate = promo;
        // A new photo type reloads the section with the photos of that type.
        PhotoTypeSelectionListener typeListener = new PhotoTypeSelectionListener(this);
        PhotoCardPresenter card = new PhotoCardPresenter(2, false);
        card.listener = typeListener;
        // The left picker presenter becomes card.delegate and the right one card.content, which is
        // where they are read back below.
        card.delegate = new ItemPresenter(new PickerConfig(10));
        card.content = new ItemPresenter(typeListener);
        comparison.content = card;
        ContextMenuController photoMenu = new ContextMenuController(4, false);
        photoMenu.listener = new PhotoMenuCallback(comparison, this);
        comparison.extra = photoMenu;
        photoComparison = comparison;
        // The field is read again; it still refers to the same binding object as before.
        fragmentBinding = binding;
        PhotoComparisonSectionBinding section = fragmentBinding.layoutPhotoComparisonSection;
        RelativeLayout photoMenuContainer = fragmentBinding.contextMenuContainer;
        NestedScrollView photoScrollView = fragmentBinding.scrollView;
        comparison.binding = section;
        CompositeBinding promoBinding = section.layoutCardPhotoComparisonPromo;
        // Promo clicks use 0 for the close cross, 1 for the photo and 2 for the button, following
        // the composite's field order.
        promo.binding = promoBinding;
        ((CircleButton) promoBinding.secondView).setOnClickListener(new PromoClickListener(promo, 0));
        ((ImageView) promoBinding.thirdView).setOnClickListener(new PromoClickListener(promo, 1));
        ((RectangleButton) promoBinding.button).setOnClickListener(new PromoClickListener(promo, 2));
        ((TextView) promoBinding.fourthView)
                .setText(promo.string(R.string.before) + " / " + promo.string(R.string.after));
        promo.hide();
        PhotoComparisonCardBinding cardBinding = section.layoutCardPhotoComparison;
        card.binding = cardBinding;
        // The left picker is card.delegate and the right one card.content, as set above; both
        // start with label and image INVISIBLE.
        ItemPresenter leftPicker = (ItemPresenter) card.delegate;
        PhotoPickerBinding leftPickerBinding = cardBinding.pickerLeft;
        leftPicker.binding = leftPickerBinding;
        leftPickerBinding.label.setVisibility(View.INVISIBLE);
        leftPickerBinding.image.setVisibility(View.INVISIBLE);
        // A picker opens the comparison screen, where each side's day is chosen.
        leftPickerBinding.rootView.setOnClickListener(new PhotoActionListener(7, this));
        ItemPresenter rightPicker = (ItemPresenter) card.content;
        PhotoPickerBinding rightPickerBinding = cardBinding.pickerRight;
        rightPicker.binding = rightPickerBinding;
        rightPickerBinding.label.setVisibility(View.INVISIBLE);
        rightPickerBinding.image.setVisibility(View.INVISIBLE);
        rightPickerBinding.rootView.setOnClickListener(new PhotoActionListener(7, this));
        SelectorView typeSelector = cardBinding.typeSelector;
        typeSelector.setVisibility(View.INVISIBLE);
        // The camera emoji is joined to the title by an ordinary space, not the non-breaking one
        // used elsewhere.
        cardBinding.textFirstPhotoTitle.setText(EmojiText.process(Emoji.CAMERA_WITH_FLASH.toString()) + " "
                + card.string(R.string.your_first_photo));
        typeSelector.setSelectionListener(typeListener);
        View openDetail = cardBinding.buttonOpenDetail;
        openDetail.setVisibility(View.INVISIBLE);
        openDetail.setOnClickListener(new PhotoActionListener(7, this));
        // Glide applies the transformations in order: the image is centre-cropped first, so the
        // corners are rounded on the cropped frame.
        CenterCrop centerCrop = new CenterCrop();
        int cornerRadius = UiUtils.getDimensionPixels(R.dimen.corner_radius_small, card.context());
        // The corner radius is the corner_radius_small dimension in pixels.
        card.extra = new MultiTransformation<Bitmap>(centerCrop, new RoundedCorners(cornerRadius));
        // Both download texts start GONE.
        cardBinding.textDownloadLeft.setVisibility(View.GONE);
        cardBinding.textDownloadRight.setVisibility(View.GONE);
        card.hide();
        section.textPhotoBeforeAfter
                .setText(comparison.string(R.string.before) + " / " + comparison.string(R.string.after));
        photoMenu.container = photoMenuContainer;
        // The section's three-dots button opens the photo menu, built with 1, in the shared
        // container and with the scroll view.
        section.iconThreeDots.setOnClickListener(
                new ContextMenuClickListener(photoMenu, section, photoScrollView, 1));
        ImageView shareIcon = section.iconShare;
        // Share uses 11, while the pickers and the detail button use 7; the share icon starts
        // GONE.
        shareIcon.setOnClickListener(new PhotoActionListener(11, this));
        shareIcon.setVisibility(View.GONE);
        // The whole section starts hidden; after it, the track weight button, the overview
        // composite's button part, gets its click listener.
        photoComparison.hide();

        ((RectangleButton) binding.layoutOverviewAndChallenges.button)
                .setOnClickListener(new TrackWeightClickListener(2, this));
    }

    /**
     * Each chosen date goes straight to entriesAdapter, without touching selectedDate.
     */
    @Override
    public final void onDateChanged(LocalDate date) {
        entriesAdapter.fetchEntriesForDate(date);
    }
}
