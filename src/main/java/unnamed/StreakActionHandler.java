/*
 * Runs one of the streak card's menu actions, chosen by the integer given at construction. Action
 * 0 renders the current streak count into an off-screen share card and passes it to the share
 * helper. Any other value asks for confirmation to hide the streak, and that dialog's positive
 * button is wired to a new handler with action 2. The handle method opens the settings screen and
 * logs an event. Both paths reach the fragment through the host's listener, so the host must carry
 * a StreakAction listener whose card presenter's listener is a WeightFragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.view.activities.SettingsActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.custom.AppNameWithPremiumTagView;

public final class StreakActionHandler implements ContextualMenu {
    public final int action;
    public final ContextMenuController host;

    public StreakActionHandler(ContextMenuController host, int action) {
        this.action = action;
        this.host = host;
    }

    /**
     * Only 0 has its own branch, so codes such as 1 and 2 both fall through to the default
     * confirmation dialog.
     */
    public void handleAction() {
        int i = action;
        ContextMenuController host = this.host;
        switch (i)
		{
            case 0:
            {
				ChallengePresenter presenter = ((StreakAction) host.listener).streakCard;
				WeightFragment fragment = (WeightFragment) presenter.listener;
				Object streakState = presenter.data;
				// ConfigState.INSTANCE acts as an empty marker, so it and null are both treated as
				// no data and only logged as a warning.
				if (streakState != null && ConfigState.INSTANCE != streakState)
				{
					ConfigState state = (ConfigState) streakState;
					Context context = fragment.requireContext();
					((TrendsDataProvider) fragment.weightComponent).getClass();
					ShareCardHelper helper = (ShareCardHelper) Modules.getInstance(ShareCardFactory.class);
					// The state's major value is the streak count drawn on the card.
					int streak = state.major;
					helper.getClass();
					LayoutInflater inflater = LayoutInflater.from(context);
					GradientDrawable backgroundToBind = null;
					// Inflated with no parent, so the view stays detached and has to be measured
					// and laid out by hand further down.
					View view = inflater.inflate(R.layout.layout_streak_share, null, false);
					int missingId;
					// Resolve the share layout's child views; stop at the first one that is missing
					lookup:
					{
						// Each ID is stored before its check so that, when a lookup fails, the
						// error below names the first view that was not found.
						missingId = R.id.center;
						if (ViewLookup.findChildViewById(view, R.id.center) == null) break lookup;
						missingId = R.id.gap;
						if (ViewLookup.findChildViewById(view, R.id.gap) == null) break lookup;
						missingId = R.id.image;
						if (ViewLookup.findChildViewById(view, R.id.image) == null) break lookup;
						missingId = R.id.image_color_background;
						View imageColorBackground = ViewLookup.findChildViewById(view, R.id.image_color_background);
						if (imageColorBackground == null) break lookup;
						missingId = R.id.image_overlay;
						if (ViewLookup.findChildViewById(view, R.id.image_overlay) == null) break lookup;
						missingId = R.id.layout_graphic;
						RelativeLayout layoutGraphic = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.layout_graphic);
						if (layoutGraphic == null) break lookup;
						missingId = R.id.layout_picture_with_laurels;
						if (ViewLookup.findChildViewById(view, R.id.layout_picture_with_laurels) == null) break lookup;
						missingId = R.id.logo;
						AppNameWithPremiumTagView logoView = (AppNameWithPremiumTagView) ViewLookup.findChildViewById(view, R.id.logo);
						if (logoView == null) break lookup;
						missingId = R.id.picture_laurel_left;
						if (ViewLookup.findChildViewById(view, R.id.picture_laurel_left) == null) break lookup;
						missingId = R.id.picture_laurel_right;
						if (ViewLookup.findChildViewById(view, R.id.picture_laurel_right) == null) break lookup;
						missingId = R.id.picture_stars;
						ImageView pictureStars = (ImageView) ViewLookup.findChildViewById(view, R.id.picture_stars);
						if (pictureStars == null) break lookup;
						missingId = R.id.text_description;
						if (ViewLookup.findChildViewById(view, R.id.text_description) == null) break lookup;
						missingId = R.id.text_name;
						if (ViewLookup.findChildViewById(view, R.id.text_name) == null) break lookup;
						missingId = R.id.text_number;
						TextView textNumber = (TextView) ViewLookup.findChildViewById(view, R.id.text_number);
						if (textNumber == null) break lookup;

						// Reaching here means every lookup succeeded; the success path returns
						// inside this block, so falling out of it always means a view was missing.
						RelativeLayout root = (RelativeLayout) view;
						StreakShareBinding cursorCompanionHolder = new StreakShareBinding(root, imageColorBackground,
								layoutGraphic, logoView, pictureStars, textNumber);
						BaseChartPresenter presenter1 = new ListItemBinder(2, false);
						presenter1.binding = cursorCompanionHolder;
						// The number view is hidden before setData and shown again with the count
						// afterwards.
						cursorCompanionHolder.appName.setVisibility(View.INVISIBLE);
						Counter model = new Counter();
						model.value = streak;
						presenter1.setData(model);
						StreakShareBinding boundHolder = (StreakShareBinding) presenter1.binding;
						int value = model.value;
						boundHolder.appName.setVisibility(View.VISIBLE);
						boundHolder.appName.setText(String.valueOf(value));
						ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) boundHolder.appName
								.getLayoutParams();
						// Counts of three or more digits get the small text size and margin: 100
						// goes small, while 99 stays big.
						if (value > 99)
						{
							// COMPLEX_UNIT_PX makes the dimension value apply as raw pixels.
							boundHolder.appName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
									DimensionUtils.getDimen(R.dimen.streak_number_small, presenter1.getContext()));
							layoutParams.bottomMargin = DimensionUtils
									.getDimen(R.dimen.streak_number_margin_small, presenter1.getContext());
						}
						else
						{
							boundHolder.appName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
									DimensionUtils.getDimen(R.dimen.streak_number_big, presenter1.getContext()));
							layoutParams.bottomMargin = DimensionUtils
									.getDimen(R.dimen.streak_number_margin_big, presenter1.getContext());
						}
						// The changed bottom margin only takes effect once the params are set back
						// on the view.
						boundHolder.appName.setLayoutParams(layoutParams);
						Color appColor = Color.fromTheme();
						int accent = appColor.accent;
						boundHolder.message
								.setTextColor(presenter1.getContext().getColor(accent));
						// In night mode backgroundToBind stays null, so setBackground below clears
						// the container background instead of drawing the fade.
						if (!ViewUtils.isNightModeEnabled(presenter1.getContext()))
						{
							int transparent = presenter1.getContext().getColor(R.color.transparent);
							// The top color is the accent blended with transparent at 0.5, fading
							// down to fully transparent.
							int blend = ColorMixer.blend(presenter1.getContext().getColor(accent),
									0.5f,
									transparent);
							backgroundToBind = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
									new int[] {
											blend,
											transparent });
						}
						boundHolder.container.setBackground(backgroundToBind);
						// An oval filled with the theme's gradient start and end colors backs the
						// picture view.
						GradientDrawable spacerBackgroundToBind = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
								new int[]
										{
												appColor.getGradientStartColor(0, presenter1.getContext()),
												appColor.getGradientEndColor(0, presenter1.getContext()) });
						spacerBackgroundToBind.setShape(GradientDrawable.OVAL);
						boundHolder.picture.setBackground(spacerBackgroundToBind);
						boundHolder.logo.setImageDrawable(
								DimensionUtils.getTintedDrawable(2131230966,
										accent, presenter1.getContext()));
						// Width is forced to exactly the share width while height is left
						// unspecified, so the card takes the height its content needs; layout then
						// places it at the origin so it can be drawn without ever being on screen.
						root.measure(
								View.MeasureSpec.makeMeasureSpec(
										DimensionUtils.getDimen(R.dimen.share_streak_width, context),
										View.MeasureSpec.EXACTLY),
								View.MeasureSpec.UNSPECIFIED);
						root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
						View viewToShare = root;
						// The laid-out root is handed over under the tag streak, and only then is
						// the click logged.
						helper.shareView(null, viewToShare, new ShareRenderer(), "streak", ActionRunnable.EMPTY);
						AppUtils3.logSimpleEvent("home_streak_share_clicked");
						return;
					}
					// getResourceName turns the stored ID into its resource name for the failure
					// message.
					ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
				}
				else
				{
					Logger3.warn("Sharing null or empty data. Should not happen!");
				}
				return;
			}

            default:
            {
				Context context = ((View) host.view).getContext();
				// The positive button runs a new handler for this same host with action 2 through
				// the DispatchAdapter.
				StreakActionHandler onPositive = new StreakActionHandler(host, 2);
				InputFieldConfig inputFieldConfig = AppUtils.createBaseDialogBuilder(context);
				inputFieldConfig.setPositiveButton(R.string.open_settings);
				inputFieldConfig.setNegativeButton(R.string.cancel);
				inputFieldConfig.clickListener = new DispatchAdapter(15, onPositive);
				BannerData confirmDialog = AppUtils.buildCustomDialog(
						inputFieldConfig,
						context,
						context.getString(R.string.hide_streak_question),
						context.getString(R.string.this_will_also_hide_streak_notifications) + " " +
								context.getString(R.string.you_can_show_or_hide_streak),
						R.color.dialog_blue,
						2131231492);
				// The dialog is stored on the host before it is shown, so the host keeps a
				// reference to the open dialog.
				host.dialog = confirmDialog;
				confirmDialog.show();
				return;
            }
        }
	}

    /**
     * Reaches the fragment through the same host listener chain as the share path, then starts
     * SettingsActivity with ID_TO_HIGHLIGHT set to 100.
     */
    @Override
	public void handle()
	{
		ChallengePresenter presenter = ((StreakAction) host.listener).streakCard;
		WeightFragment fragment = (WeightFragment) presenter.listener;
		Intent mainIntent = new Intent(fragment.requireContext(), SettingsActivity.class);
		mainIntent.putExtra("ID_TO_HIGHLIGHT", 100);
		fragment.startActivity(mainIntent);
		AppUtils3.logSimpleEvent("home_streak_open_settings_clicked");
	}

}
