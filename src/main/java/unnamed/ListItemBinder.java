/*
 * Binds different list-row models into the view binding held in the inherited binding field, with
 * one method per kind of row. Methods that take a binding (bindVersion, bindPremiumFeatures,
 * initViews, bindPlaceholder) store it and put its views into a starting state. Methods that take
 * a model store it with setItem and cast binding to the type that setup leaves behind. So
 * bindProStatus expects bindVersion first, bindBmiCircle expects initViews and bindSectionList
 * expects bindPlaceholder; a binding of another type fails the cast with ClassCastException.
 * Several rows switch between content and placeholder by comparing the model by identity with a
 * shared empty constant.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;
import com.bradevan.data.achievements.AchievementType;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;
import com.bradevan.view.entities.AchievementState;
import com.bradevan.view.entities.PremiumFeature;

import java.util.List;

public final class ListItemBinder extends BaseChartPresenter {

    /**
     * The seven weekday text view ids, in order from the first to the seventh.
     */
    public static final int[] WEEKDAY_TEXT_IDS = new int[]{R.id.text_weekday_1, R.id.text_weekday_2, R.id.text_weekday_3,
            R.id.text_weekday_4, R.id.text_weekday_5, R.id.text_weekday_6, R.id.text_weekday_7};

    /** Keeps the row's model (an entry with its photo) for the binding code that follows. */
    public final void bind(PhotoItem photoItem) {
        setItem(photoItem);
    }

    /** Keeps the progress that the scale bar shows. */
    public final void bind(ProgressInfo progressInfo) {
        setItem(progressInfo);
    }

    /** The scale bar starts again from an empty bar and label before new progress is drawn on it. */
    public final void resetScale() {
        ScaleBarBinding scaleBar = (ScaleBarBinding) this.binding;
        scaleBar.scaleBarView.percent = 0;
        scaleBar.labelView.setText("");
    }

    /** No progress: the scale bar is drawn empty and its label is blank. */
    public final void clearScale() {
        // Unlike resetScale alone, this also invalidates the bar view so it redraws with the zero
        // percent just set.
        resetScale();
        ((ScaleBarBinding) this.binding).scaleBarView.invalidate();
    }

    public ListItemBinder(int i, boolean asTextTitle) {
        super(i, asTextTitle);
    }

    /**
     * Stores the app-info binding and fills the version line from its format string. The
     * pro-status text is hidden with INVISIBLE, so it keeps its space in the layout until
     * bindProStatus shows it.
     */
    public final void bindVersion(AppInfoBinding binding) {
        this.binding = binding;
        binding.textVersion.setText(getContext().getString(R.string.version_with_placeholder, "1.19.2"));
        binding.textProStatus.setVisibility(View.INVISIBLE);
    }

    /**
     * Expects binding to be the AppInfoBinding stored by bindVersion. The converter's useSizeHint
     * flag picks the pro text when true and the free text otherwise, and the status line is made
     * visible again.
     */
    @SuppressWarnings("unchecked")
    public final void bindProStatus(StreamBytesConverter converter) {
        setItem(converter);
        AppInfoBinding binding = (AppInfoBinding) this.binding;
        binding.textProStatus.setVisibility(View.VISIBLE);
        int resId = converter.useSizeHint ? R.string.you_have_a_pro_version : R.string.you_have_a_free_version;
        binding.textProStatus.setText(getString(resId));
    }

    /**
     * The title is read back through the inherited item field after setItem, not from the
     * parameter.
     */
    @SuppressWarnings("unchecked")
    public final void bindHeading(HeadingItem holder) {
        setItem(holder);
        HeadingBinding binding = (HeadingBinding) this.binding;
        binding.textTitle.setVisibility(View.VISIBLE);
        binding.textTitle.setText(((HeadingItem) item).title);
    }

    /**
     * Builds one row per PremiumFeature value inside featureList, then sizes the container to the
     * widest row. The container is reset to MATCH_PARENT first and only narrowed at the end.
     */
    public final void bindPremiumFeatures(PremiumFeaturesBinding binding) {
        this.binding = binding;
        LinearLayout container = binding.featureList;
        container.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setLayoutParams(layoutParams);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // One mint oval drawable is created once and set as the background of every row's circle.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(getContext().getColor(R.color.mint));

        // the container is as wide as its widest item
        int width = 0;
        // With no features, width stays 0 and the container ends up zero wide.
        for (PremiumFeature feature : PremiumFeature.values()) {
            View itemView = inflater.inflate(R.layout.list_item_premium_item, container, false);
            container.addView(itemView);
            // id reported when a child view cannot be found
            int missingRid = R.id.circle;

            // missingRid moves on after each successful lookup, so when a lookup returns null it
            // already names that view: circle, then icon, then text.
            View circle = (RelativeLayout) ViewFinder.findChildViewById(itemView, R.id.circle);
            if (circle != null) {
                missingRid = R.id.icon;

                ImageView icon = (ImageView) ViewFinder.findChildViewById(itemView, R.id.icon);
                if (icon != null) {
                    missingRid = R.id.text;

                    TextView text = (TextView) ViewFinder.findChildViewById(itemView, R.id.text);
                    if (text != null) {
                        LinearLayout layout = (LinearLayout) itemView;

                        circle.setBackground(drawable);

                        // The icon is a fixed drawable id tinted white; the row text comes from
                        // the feature's titleRes.
                        icon.setImageDrawable(DimensionUtils.getTintedDrawable(2131231199, R.color.white, getContext()));
                        text.setText(feature.titleRes);

                        // Rows are measured with an AT_MOST limit of the screen width minus one
                        // normal margin on each side, and with height unconstrained. For example,
                        // a 1080 px screen with 48 px margins gives a limit of 984 px.
                        int specWidth = View.MeasureSpec.makeMeasureSpec(
                                getContext().getResources().getDisplayMetrics().widthPixels - 2 * DimensionUtils.getPixelSize(R.dimen.normal_margin, getContext()),
                                View.MeasureSpec.AT_MOST);

                        layout.measure(specWidth, View.MeasureSpec.UNSPECIFIED);
                        if (layout.getMeasuredWidth() > width) {
                            width = layout.getMeasuredWidth();
                        }

                        // A row with all three views goes on to the next feature; falling through
                        // means one of them was missing.
                        continue;
                    }
                }
            }

            // The missing view's resource name goes into the message for
            // ErrorHelper.throwNullPointer; the method then returns without resizing the
            // container.
            ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingRid)));
            return;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        params.width = width;
        container.setLayoutParams(params);
    }

    /**
     * The label takes the chip colour; the background is that colour mixed with white by
     * ColorMixer.blend with coefficient 0.8.
     */
    @SuppressWarnings("unchecked")
    public final void bindColorChip(ColorChipItem chip) {
        setItem(chip);
        TextView textView = ((ColorChipBinding) binding).textLabel;
        textView.setTextColor(chip.color);

        float coef = .8f;
        int blended = ColorMixer.blend(chip.color, coef, getContext().getColor(R.color.white));

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(blended);
        float radius = DimensionUtils.getPixelSize(R.dimen.corner_radius_normal, getContext());
        // Corner radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});

        ((ColorChipBinding) binding).container.setBackground(drawable);
    }

    /**
     * The icon is tinted with the currently selected theme colour; title and subtitle are set as
     * given.
     */
    @SuppressWarnings("unchecked")
    public final void bindIconRow(IconRowItem state) {
        setItem(state);
        TimelineItemBinding binding = (TimelineItemBinding) this.binding;
        binding.icon.setImageDrawable(DimensionUtils.getTintedDrawableWithColor(state.iconRes, getContext().getColor(Color.getSelected().colorRes), getContext()));
        binding.textTitle.setText(state.title);
        binding.textSubtitle.setText(state.subtitle);
    }

    /**
     * The main text uses the card-title size when isTitle is set and the body size otherwise; the
     * subtitle is cast to String, so it must be one.
     */
    @SuppressWarnings("unchecked")
    public final void bindTextCard(TextCardItem state) {
        setItem(state);
        ((ListItemBinding) binding).textNumber.setVisibility(View.VISIBLE);
        ((ListItemBinding) binding).textNumber.setText(state.text);

        int titleSizeRes = state.isTitle ? R.dimen.text_card_title_size : R.dimen.text_body_size;
        ((ListItemBinding) binding).textNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimensionUtils.getPixelSize(titleSizeRes, getContext()));

        ((ListItemBinding) binding).textDiff.setVisibility(View.VISIBLE);
        ((ListItemBinding) binding).textDiff.setText((String) state.subtitle);

        // A null trend hides the arrow; otherwise trend must be a Boolean, true for the up arrow
        // and false for the down arrow.
        if (state.trend == null) {
            ((ListItemBinding) binding).iconArrow.setVisibility(View.GONE);
            return;
        }

        ((ListItemBinding) binding).iconArrow.setVisibility(View.VISIBLE);
        boolean isUpward = (Boolean) state.trend;

        // reversed swaps the colours: normally up is mint and down is racetrack, and reversed
        // makes up racetrack and down mint. Both arrow images are fixed drawable ids.
        if (isUpward) {
            int upColorRes = state.reversed ? R.color.racetrack : R.color.mint;
            ((ListItemBinding) binding).iconArrow.setImageDrawable(DimensionUtils.getTintedDrawable(2131231120, upColorRes, getContext()));
        } else {
            int downColorRes = state.reversed ? R.color.mint : R.color.racetrack;
            ((ListItemBinding) binding).iconArrow.setImageDrawable(DimensionUtils.getTintedDrawable(2131231109, downColorRes, getContext()));
        }
    }

    /**
     * IntTriple.DEFAULT, compared by identity, shows the placeholder. Any other triple shows
     * content, with second loaded into the icon and third into the badge through Glide with
     * ImageTransformation.
     */
    @SuppressWarnings("unchecked")
    public final void bindUserCard(IntTriple state) {
        setItem(state);
        if (IntTriple.DEFAULT != state) {
            showContent();
            com.bumptech.glide.Glide.with(((WeekDayHolder) binding).icon).load(state.second).transform(new ImageTransformation()).into(((WeekDayHolder) binding).icon);
            com.bumptech.glide.Glide.with(((WeekDayHolder) binding).badge).load(state.third).transform(new ImageTransformation()).into(((WeekDayHolder) binding).badge);
            // first feeds the count label: for example, 42 shows "42" at 12 dip, and 150 shows
            // "99+" at 10 dip.
            int value = state.first;

            // values above 99 are shown as "99+" with a smaller text size
            if (value > 99) {
                ((WeekDayHolder) binding).label.setText("99+");
                ((WeekDayHolder) binding).label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
            } else {
                ((WeekDayHolder) binding).label.setText(String.valueOf(value));
                ((WeekDayHolder) binding).label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            }
            return;
        }

        showPlaceholder();
    }

    /**
     * Builds emoji, a no-break space, s1, a space and s2, with s2 bold over its whole length, then
     * passes the result through CommonUtils2.processEmojiText. The no-break space keeps the emoji
     * on the same line as s1.
     */
    public static CharSequence formatLabel(Emoji emoji, String s1, String s2) {
        SpannableString name = new SpannableString(s1);
        SpannableString diff = new SpannableString(s2);
        diff.setSpan(new StyleSpan(Typeface.BOLD), 0, diff.length(), 0);
        return CommonUtils2.processEmojiText(TextUtils.concat(emoji.toString(), '\u00A0'/*NBSP*/ + "", name, " ", diff));
    }

    /**
     * RangeBound.EMPTY, compared by identity, shows only the empty view; any other value shows the
     * number, label, info button and scale. The value is printed with one decimal in the default
     * locale, so 23.46 becomes 23.5 with that locale's separator. The circle layout's top and
     * bottom margins use the empty or the full dimension pair to match.
     */
    @SuppressWarnings("unchecked")
    public final void bindBmiCircle(RangeBound bmiCircleState) {
        setItem(bmiCircleState);

        if (RangeBound.EMPTY == bmiCircleState) {
            ((BmiCircleBinding) binding).emptyView.setVisibility(View.VISIBLE);

            ((BmiCircleBinding) binding).textValue.setVisibility(View.INVISIBLE);
            ((BmiCircleBinding) binding).textLabel.setVisibility(View.INVISIBLE);
            ((BmiCircleBinding) binding).infoButton.setVisibility(View.INVISIBLE);
            ((BmiCircleBinding) binding).scaleView.setVisibility(View.INVISIBLE);

            int px = DimensionUtils.getPixelSize(R.dimen.bmi_fragment_circle_empty_view_top_margin, getContext());
            ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) ((BmiCircleBinding) binding).circleLayout.getLayoutParams();
            topLayoutParams.topMargin = px;
            ((BmiCircleBinding) binding).circleLayout.setLayoutParams(topLayoutParams);

            px = DimensionUtils.getPixelSize(R.dimen.bmi_fragment_circle_empty_view_bottom_margin, getContext());
            ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams) ((BmiCircleBinding) binding).circleLayout.getLayoutParams();
            bottomLayoutParams.bottomMargin = px;
            ((BmiCircleBinding) binding).circleLayout.setLayoutParams(bottomLayoutParams);
        } else {
            ((BmiCircleBinding) binding).emptyView.setVisibility(View.INVISIBLE);

            ((BmiCircleBinding) binding).textValue.setVisibility(View.VISIBLE);
            ((BmiCircleBinding) binding).textLabel.setVisibility(View.VISIBLE);
            ((BmiCircleBinding) binding).infoButton.setVisibility(View.VISIBLE);
            ((BmiCircleBinding) binding).textValue.setText(String.format(java.util.Locale.getDefault(), "%.1f", bmiCircleState.value));
            ((BmiCircleBinding) binding).scaleView.setVisibility(View.VISIBLE);
            ((BmiCircleBinding) binding).scaleView.setData(((RangeBound) item).data);

            int px = DimensionUtils.getPixelSize(R.dimen.bmi_fragment_circle_full_view_top_margin, getContext());
            ViewGroup.MarginLayoutParams topLayoutParams = (ViewGroup.MarginLayoutParams) ((BmiCircleBinding) binding).circleLayout.getLayoutParams();
            topLayoutParams.topMargin = px;
            ((BmiCircleBinding) binding).circleLayout.setLayoutParams(topLayoutParams);

            px = DimensionUtils.getPixelSize(R.dimen.bmi_fragment_circle_full_view_bottom_margin, getContext());
            ViewGroup.MarginLayoutParams bottomLayoutParams = (ViewGroup.MarginLayoutParams) ((BmiCircleBinding) binding).circleLayout.getLayoutParams();
            bottomLayoutParams.bottomMargin = px;
            ((BmiCircleBinding) binding).circleLayout.setLayoutParams(bottomLayoutParams);
        }
    }

    /**
     * Hides every BMI view with INVISIBLE, keeping its space, until bindBmiCircle picks the empty
     * or full state. The info button gets a ClickDispatcher built with 2 and this binding.
     */
    public final void initViews(BmiCircleBinding binding) {
        this.binding = binding;
        binding.textLabel.setVisibility(View.INVISIBLE);
        binding.textValue.setVisibility(View.INVISIBLE);
        binding.emptyView.setVisibility(View.INVISIBLE);
        binding.infoButton.setVisibility(View.INVISIBLE);
        binding.scaleView.setVisibility(View.INVISIBLE);
        binding.infoButton.setOnClickListener(new ClickDispatcher(2, binding));
    }

    /**
     * ResultHolder.EMPTY, compared by identity, shows the placeholder. Otherwise legendView is
     * emptied first, which also drops the shimmer row from bindPlaceholder and keeps repeated
     * binds from stacking old legends. The overlay is shown only when isComplete is true.
     */
    public final void bindSectionList(ResultHolder sectionListState) {
        setItem(sectionListState);

        if (ResultHolder.EMPTY != sectionListState) {
            showContent();
            ((OverlayBinding) binding).curveView.setVisibility(View.VISIBLE);
            ((OverlayBinding) binding).curveView.setData(sectionListState.state);
            ((OverlayBinding) binding).legendView.removeAllViews();
            ((OverlayBinding) binding).legendView.setVisibility(View.VISIBLE);

            // items is cast unchecked to a list of WeightPlanLegendStrategy. Each legend builds
            // its own presenter, whose root view is added with WeightedLayoutParams built from
            // legend.spacing.
            for (WeightPlanLegendStrategy legend : (List<WeightPlanLegendStrategy>) ((ResultHolder) item).items) {
                BaseChartPresenter presenter = legend.createLegend(((OverlayBinding) binding).legendView, legend);
                WeightedLayoutParams params = new WeightedLayoutParams(legend.spacing);
                ((OverlayBinding) binding).legendView.addView(((ViewBinding) presenter.binding).getRoot(), params);
            }

            ((OverlayBinding) binding).overlayLayout.setVisibility(((ResultHolder) item).isComplete ? View.VISIBLE : View.GONE);
            return;
        }

        showPlaceholder();
    }

    /**
     * Stores the overlay binding and hides curve and legend with INVISIBLE. It adds the shimmer
     * layout to legendView with WeightedLayoutParams of 0, and removes the overlay with GONE until
     * bindSectionList runs.
     */
    @SuppressWarnings("unchecked")
    public final void bindPlaceholder(OverlayBinding binding) {
        this.binding = binding;
        binding.curveView.setVisibility(View.INVISIBLE);
        binding.legendView.setVisibility(View.INVISIBLE);
        WeightedLayoutParams params = new WeightedLayoutParams(0f);
        LinearLayout shimmerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_plan_legend_shimmer, null, false);
        ((OverlayBinding) this.binding).legendView.addView(shimmerLayout, params);
        binding.overlayLayout.setVisibility(View.GONE);
    }

    /**
     * The background is an oval gradient running top to bottom from the state's secondary colour
     * to its light colour.
     */
    public final void bindAchievement(AchievementBadge state) {
        setItem(state);
        AchievementState achievementState = state.achievementState;
        View backgroundView = ((CardBinding) this.binding).background;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                achievementState.getSecondaryColor(getContext()),
                achievementState.getLightColor(getContext())
        });
        drawable.setShape(GradientDrawable.OVAL);
        backgroundView.setBackground(drawable);

        AchievementType type = state.type;
        int levelNumber = state.level;
        // The icon is looked up by the name pic_award_<iconName>_<tone>. An id of 0 means no such
        // drawable: the type and state are logged and an exception is recorded, while the icon is
        // left as it was.
        int iconId = DimensionUtils.getDrawableIdByName(getContext(), "pic_award_" + type.iconName + '_' + achievementState.tone);

        if (0 != iconId) {
            ((CardBinding) binding).icon.setImageDrawable(DrawableLoader.load(iconId, getContext()));
        } else {
            CrashReporter.logTimedEvent("type - " + type.name());
            CrashReporter.logTimedEvent("state - " + achievementState);
            CrashReporter.recordException(new RuntimeException("Drawable is zero. Should not happen!"));
        }

        int outlineResId = 0;
        Context context = getContext();

        // earned awards get an outline for some theme colors, which differ in night mode
        if (AchievementState.EARNED.equals(achievementState)) {
            // Every night-mode colour (CUSTOM_1 and CUSTOM_21 to CUSTOM_24) is also in the day
            // list, which adds several more.
            Color color = Color.getSelected();
            boolean nightMode = ViewUtils.isNightModeEnabled(context);
            boolean outlined = nightMode
                    ? Color.CUSTOM_1.equals(color) || Color.CUSTOM_21.equals(color) || Color.CUSTOM_22.equals(color)
                    || Color.CUSTOM_23.equals(color) || Color.CUSTOM_24.equals(color)
                    : Color.CUSTOM_1.equals(color) || Color.CUSTOM_6.equals(color) || Color.CUSTOM_11.equals(color)
                    || Color.CUSTOM_12.equals(color) || Color.CUSTOM_13.equals(color) || Color.T.equals(color)
                    || Color.CUSTOM_20.equals(color) || Color.CUSTOM_21.equals(color) || Color.CUSTOM_22.equals(color)
                    || Color.CUSTOM_23.equals(color) || Color.CUSTOM_24.equals(color) || Color.CUSTOM_25.equals(color);
            if (outlined) {
                outlineResId = DimensionUtils.getDrawableIdByName(context, "pic_award_" + type.iconName + "_outline");
            }
        }

        // outlineResId stays 0 unless the award is earned, the colour is listed and
        // pic_award_<iconName>_outline exists; 0 hides the outline with GONE.
        if (0 != outlineResId) {
            ((CardBinding) binding).outline.setImageDrawable(DrawableLoader.load(outlineResId, getContext()));
            ((CardBinding) binding).outline.setVisibility(View.VISIBLE);
        } else {
            ((CardBinding) binding).outline.setVisibility(View.GONE);
        }

        // A negative level hides the label. For example, level 3 shows the short level text, a
        // no-break space and 3, in grey when locked and in the selected theme colour otherwise.
        if (levelNumber >= 0) {
            ((CardBinding) binding).textLevel.setVisibility(View.VISIBLE);
            ((CardBinding) binding).textLevel.setText(getString(R.string.short_lvl) + "\u00a0" + levelNumber);

            if (AchievementState.LOCKED.equals(achievementState)) {
                ((CardBinding) binding).textLevel.setTextColor(getContext().getColor(R.color.text_gray));
            } else {
                ((CardBinding) binding).textLevel.setTextColor(getContext().getColor(Color.getSelected().colorRes));
            }
        } else {
            ((CardBinding) binding).textLevel.setVisibility(View.GONE);
        }
    }
}
