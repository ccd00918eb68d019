/*
 * Callback for the goal-achieved screen whose behaviour depends on mode. In mode 0 it receives a
 * GoalResult, keeps it in lastResult, and fills the activity's banner (goal or checkpoint), the
 * weight statistics panel and the action buttons with their margins. It then logs one analytics
 * event per activity, guarded by the activity's restoredFlag, and for a full goal stores the time
 * the screen was shown. In any other mode it receives a ShareContent, inflates a goal or
 * checkpoint share layout, binds and lays it out off-screen at a fixed width, and hands it to the
 * activity's ShareCardHelper. The buttons set up in mode 0 get GoalButtonClickListener instances
 * built with this observer.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.activities.GoalAchievedActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.MeasureUnit;
import com.bradevan.view.custom.AppNameWithPremiumTagView;
import com.bradevan.view.custom.HexagonNumberView;
import com.bradevan.view.custom.PremiumTag;

import java.time.LocalDate;

public final class GoalAchievedObserver implements ResultCallback2 {
    /**
     * 0 renders a GoalResult onto the screen; every other value renders a ShareContent into a
     * share card.
     */
    public final int mode;
    /**
     * Activity whose bindings, helpers and flags both modes read and write.
     */
    public final GoalAchievedActivity activity;
    /** The last result shown (mode 0), which the share button turns into a card. */
    public GoalResult lastResult;

    public GoalAchievedObserver(GoalAchievedActivity goalAchievedActivity, int i) {
        this.mode = i;
        this.activity = goalAchievedActivity;
    }

    /**
     * The argument is cast according to mode, so a GoalResult must arrive in mode 0 and a
     * ShareContent (or null) otherwise; any other type throws ClassCastException.
     */
    @Override
    public final void onResult(Object obj) {
        GoalAchievedActivity goalAchievedActivity = this.activity;
        switch (this.mode) {
            case 0: {
                GoalResult goalResult = (GoalResult) obj;
                this.lastResult = goalResult;
                boolean checkpointReached = goalResult.checkpointReached;
                GoalDetails details = goalResult.details;
                // Stored on the activity as well as used locally for the button, text and
                // analytics choices below.
                goalAchievedActivity.checkpointReached = checkpointReached;
                BaseChartPresenter bannerHelper = goalAchievedActivity.bannerHelper;
                // Null selects the goal-reached banner; a value selects the checkpoint banner and
                // is shown inside the right hexagon. The hexagon layout, title and description are
                // made visible (0 is View.VISIBLE) in both cases.
                Integer checkpointNumber = goalResult.checkpointNumber;
                ((BannerBinding) bannerHelper.binding).layoutHexagons.setVisibility(0);
                ((BannerBinding) bannerHelper.binding).textBannerTitle.setVisibility(0);
                ((BannerBinding) bannerHelper.binding).textBannerDescription.setVisibility(0);
                // Exactly one of the two graphics is visible afterwards: the other is set to 8
                // (View.GONE), so it takes no space.
                if (checkpointNumber == null) {
                    ((BannerBinding) bannerHelper.binding).layoutGraphicGoalReached.setVisibility(0);
                    ((BannerBinding) bannerHelper.binding).layoutGraphicCheckpointReached.setVisibility(8);
                    ((BannerBinding) bannerHelper.binding).textBannerTitle.setText(bannerHelper.getString(R.string.goal_reached));
                } else {
                    ((BannerBinding) bannerHelper.binding).layoutGraphicGoalReached.setVisibility(8);
                    ((BannerBinding) bannerHelper.binding).layoutGraphicCheckpointReached.setVisibility(0);
                    ImageView hexagonLeft = ((BannerBinding) bannerHelper.binding).hexagonLeft;
                    Context context = bannerHelper.getContext();
                    Color color = Color.current();
                    // The left hexagon is tinted with the theme's primary colour resolved to an
                    // int, and the image over it with the contrast colour resource; the share card
                    // below uses the same pairing.
                    hexagonLeft.setImageDrawable(DimensionUtils.getTintedDrawable(2131231424, bannerHelper.getContext().getColor(color.primaryColorRes), context));
                    ImageView imageLeft = ((BannerBinding) bannerHelper.binding).imageLeft;
                    Context context2 = bannerHelper.getContext();
                    imageLeft.setImageDrawable(DimensionUtils.getTintedDrawableRes(2131231144, Color.current().contrastColorRes, context2));
                    ((BannerBinding) bannerHelper.binding).hexagonRight.setNumber(checkpointNumber);
                    ((BannerBinding) bannerHelper.binding).textBannerTitle.setText(bannerHelper.getString(R.string.checkpoint_reached));
                }
                // bindState runs before the EMPTY check, so the helper receives the details even
                // when the panel is then blanked.
                ItemPresenter statsHelper = goalAchievedActivity.statsHelper;
                statsHelper.bindState(details);
                // Identity check against the EMPTY sentinel. In the else branch the labels go to 4
                // (View.INVISIBLE) rather than GONE, so they keep their space and the layout does
                // not shift.
                if (GoalDetails.EMPTY != details) {
                    ((OnboardingReminderBinding) statsHelper.binding).weeklyTimeLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).timeLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).secondaryDescription.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).primaryLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).secondaryLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).dayLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).dailyLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).descriptionLabel.setVisibility(0);
                    ((OnboardingReminderBinding) statsHelper.binding).titleLabel.setVisibility(0);
                    TextView textView = ((OnboardingReminderBinding) statsHelper.binding).titleLabel;
                    // isCurrent switches the title between the current and goal strings and the
                    // daily label between the goal and end strings. Below, the start, current and
                    // target weights fill timeLabel, dayLabel and primaryLabel, each formatted
                    // with the unit and the default locale.
                    boolean isCurrent = details.isCurrent;
                    float change = details.change;
                    MeasureUnit measureUnit = details.unit;
                    textView.setText(isCurrent ? R.string.current : R.string.goal);
                    ((OnboardingReminderBinding) statsHelper.binding).dailyLabel.setText(!isCurrent ? R.string.end : R.string.goal);
                    // The loss text formats change as it is, while the gain text formats -change;
                    // for example, a change of -2.5 on the gain branch is passed in as 2.5. Either
                    // sentence is wrapped by string_with_exclamation_mark.
                    if (details.isLoss) {
                        ((OnboardingReminderBinding) statsHelper.binding).weeklyTimeLabel.setText(statsHelper.getContext().getString(R.string.string_with_exclamation_mark, statsHelper.getContext().getString(isCurrent ? R.string.you_have_already_lost_placeholder : R.string.you_have_lost_placeholder, measureUnit.formatDisplayValue(statsHelper.getContext(), LocaleUtils.getLocale(), change, true))));
                    } else {
                        ((OnboardingReminderBinding) statsHelper.binding).weeklyTimeLabel.setText(statsHelper.getContext().getString(R.string.string_with_exclamation_mark, statsHelper.getContext().getString(isCurrent ? R.string.you_have_already_gained_placeholder : R.string.you_have_gained_placeholder, measureUnit.formatDisplayValue(statsHelper.getContext(), LocaleUtils.getLocale(), -change, true))));
                    }
                    ((OnboardingReminderBinding) statsHelper.binding).timeLabel.setText(measureUnit.formatDisplayValue(statsHelper.getContext(), LocaleUtils.getLocale(), details.startWeight, true));
                    ((OnboardingReminderBinding) statsHelper.binding).dayLabel.setText(measureUnit.formatDisplayValue(statsHelper.getContext(), LocaleUtils.getLocale(), details.currentWeight, true));
                    ((OnboardingReminderBinding) statsHelper.binding).primaryLabel.setText(measureUnit.formatDisplayValue(statsHelper.getContext(), LocaleUtils.getLocale(), details.targetWeight, true));
                    // Both dates are optional: a null start or end date collapses its label to
                    // GONE instead of showing text; a present one is formatted as a medium date
                    // and made visible again.
                    LocalDate localDate = details.startDate;
                    if (localDate != null) {
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryDescription.setText(DateTimeFormatUtils.formatMediumDate(localDate));
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryDescription.setVisibility(0);
                    } else {
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryDescription.setVisibility(8);
                    }
                    LocalDate localDate2 = details.endDate;
                    if (localDate2 != null) {
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryLabel.setText(DateTimeFormatUtils.formatMediumDate(localDate2));
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryLabel.setVisibility(0);
                    } else {
                        ((OnboardingReminderBinding) statsHelper.binding).secondaryLabel.setVisibility(8);
                    }
                    ((SummaryPresenter) statsHelper.delegate).show();
                    ((SummaryPresenter) statsHelper.delegate).bind(details.checkpoint);
                } else {
                    ((OnboardingReminderBinding) statsHelper.binding).weeklyTimeLabel.setVisibility(4);
                    ((OnboardingReminderBinding) statsHelper.binding).timeLabel.setVisibility(4);
                    ((OnboardingReminderBinding) statsHelper.binding).secondaryDescription.setVisibility(4);
                    ((OnboardingReminderBinding) statsHelper.binding).primaryLabel.setVisibility(4);
                    ((OnboardingReminderBinding) statsHelper.binding).secondaryLabel.setVisibility(4);
                    ((OnboardingReminderBinding) statsHelper.binding).dayLabel.setVisibility(4);
                    ((SummaryPresenter) statsHelper.delegate).hide();
                }
                ((GoalSettingsBinding) goalAchievedActivity.binding).subtitleText.setVisibility(checkpointReached ? 4 : 0);
                ((GoalSettingsBinding) goalAchievedActivity.binding).titleText.setText(checkpointReached ? R.string.keep_going_step_by_step : R.string.weight_whats_next_explanation);
                ((GoalSettingsBinding) goalAchievedActivity.binding).thirdButton.setVisibility(checkpointReached ? 8 : 0);
                // Both branches below assign these two margins, which are applied after the
                // if/else to the second button and the footer root.
                int buttonBottomMargin;
                int footerBottomMargin;
                // A checkpoint shows two buttons, Share and Close, and hides the fourth. A full
                // goal shows Set new goal, Keep current goal and Close. Each listener is built
                // with this observer and a distinct index from 0 to 4.
                if (checkpointReached) {
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).fourthButton.setVisibility(8);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setText(R.string.share);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setText(R.string.close);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setOnClickListener(new GoalButtonClickListener(this, 0));
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setOnClickListener(new GoalButtonClickListener(this, 1));
                    // For a checkpoint, the second button keeps a normal bottom margin and the
                    // footer a small one.
                    buttonBottomMargin = goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.normal_margin);
                    footerBottomMargin = goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.small_margin);
                } else {
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).fourthButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setText(R.string.set_new_goal);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setText(R.string.keep_current_goal);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).fourthButton.setVisibility(0);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).fourthButton.setText(R.string.close);
                    ((GoalSettingsBinding) goalAchievedActivity.binding).firstButton.setOnClickListener(new GoalButtonClickListener(this, 2));
                    ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setOnClickListener(new GoalButtonClickListener(this, 3));
                    ((GoalSettingsBinding) goalAchievedActivity.binding).fourthButton.setOnClickListener(new GoalButtonClickListener(this, 4));
                    // For a full goal, the second button gets a negative tiny margin, pulling the
                    // fourth button closer, and the footer gets a huge one.
                    buttonBottomMargin = goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.tiny_margin_negative);
                    footerBottomMargin = goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.huge_margin);
                }
                // The margin is written into the existing params and handed back through
                // setLayoutParams, which also requests a new layout pass.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.getLayoutParams();
                marginLayoutParams.bottomMargin = buttonBottomMargin;
                ((GoalSettingsBinding) goalAchievedActivity.binding).secondButton.setLayoutParams(marginLayoutParams);
                // Same write-back for the footer's root layout.
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) ((GoalSettingsBinding) goalAchievedActivity.binding).footerView.rootLayout.getLayoutParams();
                marginLayoutParams2.bottomMargin = footerBottomMargin;
                ((GoalSettingsBinding) goalAchievedActivity.binding).footerView.rootLayout.setLayoutParams(marginLayoutParams2);
                // Checkpoint progress feeds the analytics parameter as reached/total, e.g. 2 of 5
                // checkpoints gives "2/5".
                SummaryContent checkpoint = details.checkpoint;
                int reached = checkpoint.completedCount;
                int total = checkpoint.count;
                // Without a source no event is logged, only a warning. With one, the flag is set
                // before logging, so the event fires once while the flag stays true, even if more
                // results arrive.
                if (goalAchievedActivity.source != null) {
                    if (!goalAchievedActivity.restoredFlag) {
                        goalAchievedActivity.restoredFlag = true;
                        if (checkpointReached) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", goalAchievedActivity.source);
                            bundle.putString("param_1", reached + "/" + total);
                            AppUtils3.logBundleEvent(bundle, "weight_goal_checkpoint_reached");
                        } else {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("source", goalAchievedActivity.source);
                            AppUtils3.logBundleEvent(bundle2, "weight_goal_achieved");
                        }
                    }
                } else {
                    Logger3.warn("Analytics event source is missing. Should not happen!");
                }
                // The timestamp is stored only for a full goal, never for a checkpoint. It is
                // taken from System.currentTimeMillis.
                if (!checkpointReached) {
                    ((GoalAchievedViewModel) goalAchievedActivity.viewModel).getClass();
                    AppPreferences.put(AppPreferences.lastTimeGoalAchievedScreenWasShown, System.currentTimeMillis());
                }
                return;
            }
            default: {
                // May be null, in which case only a warning is logged and nothing is shared.
                ShareContent shareContent = (ShareContent) obj;
                if (shareContent != null) {
                    boolean lost = shareContent.lost;
                    String formattedWeight = shareContent.formattedWeight;
                    // A value above zero selects the checkpoint card and shows it in the hexagon;
                    // zero or less selects the goal-accomplished card.
                    int checkpointNumber = shareContent.checkpoint;
                    ShareCardHelper shareHandler = goalAchievedActivity.navigator;
                    // Passed as the last argument of shareView on both paths.
                    ActionRunnable actionRunnable = ActionRunnable.NO_OP;
                    // Binds the share layout's views; the id of the first missing one is reported
                    int missingId;
                    if (checkpointNumber > 0) {
                        ShareCardHelper shareCardHelper = (ShareCardHelper) shareHandler;
                        shareCardHelper.getClass();
                        // Inflated with no parent and attachToRoot false, so the view is detached
                        // and has no size until it is measured and laid out by hand further down.
                        View view = LayoutInflater.from(goalAchievedActivity).inflate(R.layout.layout_goal_checkpoint_reached_share, null, false);
                        // Each required child is looked up in turn. The first one missing records
                        // its id and skips to the failure call after the chain. The divider,
                        // graphic and hexagon containers are only checked for presence and not
                        // otherwise used.
                        AppNameWithPremiumTagView appNameWithLogo = (AppNameWithPremiumTagView) ViewFinder.findChildViewById(view, R.id.app_name_with_logo);
                        if (appNameWithLogo != null) {
                            if (ViewFinder.findChildViewById(view, R.id.divider) != null) {
                                ImageView hexagonLeft = (ImageView) ViewFinder.findChildViewById(view, R.id.hexagon_left);
                                if (hexagonLeft != null) {
                                    HexagonNumberView hexagonRight = (HexagonNumberView) ViewFinder.findChildViewById(view, R.id.hexagon_right);
                                    if (hexagonRight != null) {
                                        ImageView imageLeft = (ImageView) ViewFinder.findChildViewById(view, R.id.image_left);
                                        if (imageLeft != null) {
                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_graphic) != null) {
                                                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layout_hexagons) != null) {
                                                    TextView textCheckpointReached = (TextView) ViewFinder.findChildViewById(view, R.id.text_checkpoint_reached);
                                                    if (textCheckpointReached != null) {
                                                        TextView textResult = (TextView) ViewFinder.findChildViewById(view, R.id.text_result);
                                                        if (textResult != null) {
                                                            // The inflated root must be a RelativeLayout;
                                                            // otherwise this cast throws.
                                                            View root = (RelativeLayout) view;
                                                            textCheckpointReached.setText(goalAchievedActivity.getString(R.string.string_with_exclamation_mark, goalAchievedActivity.getString(R.string.checkpoint_reached)));
                                                            // One resolved primary colour serves the hexagon
                                                            // tint, both pill sides of the premium tag and the
                                                            // app name text; the tag's text uses the contrast
                                                            // colour.
                                                            int color = goalAchievedActivity.getColor(Color.current().primaryColorRes);
                                                            hexagonLeft.setImageDrawable(DimensionUtils.getTintedDrawable(2131231424, color, goalAchievedActivity));
                                                            imageLeft.setImageDrawable(DimensionUtils.getTintedDrawableRes(2131231144, Color.current().contrastColorRes, goalAchievedActivity));
                                                            hexagonRight.setNumber(checkpointNumber);
                                                            textResult.setText(goalAchievedActivity.getString(lost ? R.string.you_have_lost_placeholder : R.string.you_have_gained_placeholder, formattedWeight));
                                                            PremiumTag premiumTag = appNameWithLogo.getPremiumTag();
                                                            premiumTag.setTextColorInt(goalAchievedActivity.getColor(Color.current().contrastColorRes));
                                                            premiumTag.setPillLeftColorInt(color);
                                                            premiumTag.setPillRightColorInt(color);
                                                            appNameWithLogo.setTextColor(color);
                                                            // Top-to-bottom gradient between the current theme's
                                                            // start and end colours for index 0.
                                                            root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.current().getGradientStartColor(0, goalAchievedActivity), Color.current().getGradientEndColor(0, goalAchievedActivity)}));
                                                            // 1073741824 is View.MeasureSpec.EXACTLY, so the
                                                            // width is fixed to share_goal_achieved_width. The
                                                            // height spec 0 is UNSPECIFIED, so the card is as
                                                            // tall as its content wants.
                                                            root.measure(View.MeasureSpec.makeMeasureSpec(goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.share_goal_achieved_width), 1073741824), 0);
                                                            // Lays the view out at the origin with its measured
                                                            // size so it can be drawn while detached.
                                                            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                                                            // The card is shared under the "checkpoint_reached"
                                                            // name with a new ShareRenderer. The method returns
                                                            // here, so the failure call below runs only when a
                                                            // view is missing.
                                                            shareCardHelper.shareView(null, root, new ShareRenderer(), "checkpoint_reached", actionRunnable);
                                                            return;
                                                        }
                                                        missingId = R.id.text_result;
                                                    } else {
                                                        missingId = R.id.text_checkpoint_reached;
                                                    }
                                                } else {
                                                    missingId = R.id.layout_hexagons;
                                                }
                                            } else {
                                                missingId = R.id.layout_graphic;
                                            }
                                        } else {
                                            missingId = R.id.image_left;
                                        }
                                    } else {
                                        missingId = R.id.hexagon_right;
                                    }
                                } else {
                                    missingId = R.id.hexagon_left;
                                }
                            } else {
                                missingId = R.id.divider;
                            }
                        } else {
                            missingId = R.id.app_name_with_logo;
                        }
                        // Reports the full resource name of the first missing id, read from the
                        // inflated view's resources.
                        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    } else {
                        // Goal-accomplished card: the same inflate, check, bind, measure and share
                        // steps as the checkpoint card, but with no hexagon or image, and the logo
                        // is checked for presence instead.
                        ShareCardHelper shareCardHelper2 = (ShareCardHelper) shareHandler;
                        shareCardHelper2.getClass();
                        View view = LayoutInflater.from(goalAchievedActivity).inflate(R.layout.layout_goal_achieved_share, null, false);
                        AppNameWithPremiumTagView appNameWithLogo = (AppNameWithPremiumTagView) ViewFinder.findChildViewById(view, R.id.app_name_with_logo);
                        if (appNameWithLogo != null) {
                            if (ViewFinder.findChildViewById(view, R.id.divider) != null) {
                                if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.layout_graphic) != null) {
                                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.logo) != null) {
                                        TextView textGoalAccomplished = (TextView) ViewFinder.findChildViewById(view, R.id.text_goal_accomplished);
                                        if (textGoalAccomplished != null) {
                                            TextView textResult = (TextView) ViewFinder.findChildViewById(view, R.id.text_result);
                                            if (textResult != null) {
                                                // Same RelativeLayout root requirement as the
                                                // checkpoint layout.
                                                View root = (RelativeLayout) view;
                                                textGoalAccomplished.setText(goalAchievedActivity.getString(R.string.string_with_exclamation_mark, goalAchievedActivity.getString(R.string.goal_accomplished)));
                                                textResult.setText(goalAchievedActivity.getString(lost ? R.string.you_have_lost_placeholder : R.string.you_have_gained_placeholder, formattedWeight));
                                                PremiumTag premiumTag2 = appNameWithLogo.getPremiumTag();
                                                premiumTag2.setTextColorInt(goalAchievedActivity.getColor(Color.current().contrastColorRes));
                                                // Primary colour for the pill sides and app name
                                                // text, while the tag text uses the contrast colour,
                                                // matching the checkpoint card.
                                                int color2 = goalAchievedActivity.getColor(Color.current().primaryColorRes);
                                                premiumTag2.setPillLeftColorInt(color2);
                                                premiumTag2.setPillRightColorInt(color2);
                                                appNameWithLogo.setTextColor(color2);
                                                root.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.current().getGradientStartColor(0, goalAchievedActivity), Color.current().getGradientEndColor(0, goalAchievedActivity)}));
                                                // EXACTLY at the shared card width and UNSPECIFIED
                                                // height, as for the checkpoint card.
                                                root.measure(View.MeasureSpec.makeMeasureSpec(goalAchievedActivity.getResources().getDimensionPixelSize(R.dimen.share_goal_achieved_width), 1073741824), 0);
                                                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                                                // Shared under the "goal_accomplished" name;
                                                // returning here keeps the failure call for missing
                                                // views only.
                                                shareCardHelper2.shareView(null, root, new ShareRenderer(), "goal_accomplished", actionRunnable);
                                                return;
                                            }
                                            missingId = R.id.text_result;
                                        } else {
                                            missingId = R.id.text_goal_accomplished;
                                        }
                                    } else {
                                        missingId = R.id.logo;
                                    }
                                } else {
                                    missingId = R.id.layout_graphic;
                                }
                            } else {
                                missingId = R.id.divider;
                            }
                        } else {
                            missingId = R.id.app_name_with_logo;
                        }
                        // Reached only when one of the goal layout's required children was not
                        // found.
                        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                } else {
                    Logger3.warn("Formatted weight to share is empty. Should not happen!");
                }
                return;
            }
        }
    }
}
