/*
 * Binds a ChallengeRow to a challenge card. bindView stores the binding, builds the ripple parts
 * once and wires the action click. bindItem then fills the title, subtitle and selection indicator
 * and picks the background, text colours, status text and icon from the row's badgeCount. The
 * EMPTY row hides the card instead. A completed row also schedules a runnable on the main thread
 * after 300 ms.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

public final class ChallengeCardHolder extends BaseChartPresenter {

    /** Told about clicks on the card (a ChallengeCardListener). */
    public final Object clickListener;
    /**
     * Background for the plain case; 0 means the foreground_element resource colour is used
     * instead.
     */
    public final int fallbackColor;
    public ColorStateList rippleColor;
    /**
     * Mask shape for the ripple, made once in bindView and shared by every background that
     * bindItem builds.
     */
    public ShapeDrawable rippleShape;
    /**
     * Bound to the main looper, so the delayed runnable for completed rows runs on the UI thread.
     */
    public final Handler handler;

    public ChallengeCardHolder(Object clickListener, int fallbackColor) {
        super(2, false);
        this.clickListener = clickListener;
        this.fallbackColor = fallbackColor;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Must run before bindItem, which reads the binding, rippleColor and rippleShape that are set
     * here.
     */
    public final void bindView(ChallengeCardBinding binding) {
        this.binding = binding;
        this.rippleShape = new ShapeDrawable(new RectShape());
        // The ripple colour is resolved from the context once, not on each bind.
        this.rippleColor = ColorStateList.valueOf(this.getContext().getColor(R.color.ripple));
        ((ChallengeCardBinding) this.binding).checkView.setColor(this.getContext().getColor(R.color.mint));
        ((ChallengeCardBinding) this.binding).actionView.setOnClickListener(new ClickListener(this, 0));
    }

    public final void bindItem(ChallengeRow item) {
        this.setData(item);
        // A row equal to ChallengeRow.EMPTY hides the card and leaves its views as they were last
        // bound.
        if (!ChallengeRow.EMPTY.equals(item)) {
            this.show();
            ((ChallengeCardBinding) this.binding).titleView.setText(((ChallengeRow) this.data).title);
            ((ChallengeCardBinding) this.binding).subtitleView.setText(((ChallengeRow) this.data).subtitle);
            ((ChallengeCardBinding) this.binding).selectedIndicator.setVisibility(((ChallengeRow) this.data).selected ? View.VISIBLE : View.GONE);
            ((ChallengeCardBinding) this.binding).cardView.setOnClickListener(new ClickListener(this, 1));
            ((ChallengeCardBinding) this.binding).checkView.setCheckListener(null);
            // The badge count selects the look: 2 is completed, 3 is over, and any other value
            // gives the plain checkable card.
            int badgeCount = ((ChallengeRow) this.data).badgeCount;
            Drawable tintedDrawable;

            // Both finished states show this same emoji.
            Emoji emoji = Emoji.STAR;
            // Counts 2 and 3 share the mint gradient, black text, tinted icon and visible emoji,
            // and hide the check view; only the status string differs.
            if (2 == badgeCount) {
                tintedDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{this.getContext().getColor(R.color.mint_gradient_start), this.getContext().getColor(R.color.mint_gradient_end)});
                ((ChallengeCardBinding) this.binding).titleView.setTextColor(this.getContext().getColor(R.color.always_black));
                ((ChallengeCardBinding) this.binding).statusView.setTextColor(this.getContext().getColor(R.color.always_black));
                ((ChallengeCardBinding) this.binding).statusView.setText(R.string.challenge_completed);
                ((ChallengeCardBinding) this.binding).iconView.setImageDrawable(DimensionUtils.getTintedDrawable(R.drawable.ic_icon_completed_black, R.color.always_black, this.getContext()));
                ((ChallengeCardBinding) this.binding).emojiView.setText(CommonUtils2.processEmojiText(emoji.toString()));
                ((ChallengeCardBinding) this.binding).emojiView.setVisibility(View.VISIBLE);
                ((ChallengeCardBinding) this.binding).checkView.setVisibility(View.GONE);
            } else if (3 == badgeCount) {
                tintedDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{this.getContext().getColor(R.color.mint_gradient_start), this.getContext().getColor(R.color.mint_gradient_end)});
                ((ChallengeCardBinding) this.binding).statusView.setTextColor(this.getContext().getColor(R.color.always_black));
                ((ChallengeCardBinding) this.binding).titleView.setTextColor(this.getContext().getColor(R.color.always_black));
                ((ChallengeCardBinding) this.binding).statusView.setText(R.string.challenge_over);
                ((ChallengeCardBinding) this.binding).iconView.setImageDrawable(DimensionUtils.getTintedDrawable(R.drawable.ic_icon_completed_black, R.color.always_black, this.getContext()));
                ((ChallengeCardBinding) this.binding).emojiView.setText(CommonUtils2.processEmojiText(emoji.toString()));
                ((ChallengeCardBinding) this.binding).emojiView.setVisibility(View.VISIBLE);
                ((ChallengeCardBinding) this.binding).checkView.setVisibility(View.GONE);
            } else {

                // E.g. fallbackColor 0 falls back to the foreground_element colour, while any
                // other value is used as the ARGB colour itself.
                if (this.fallbackColor != 0) {
                    tintedDrawable = new ColorDrawable(this.fallbackColor);
                } else {
                    tintedDrawable = new ColorDrawable(this.getContext().getColor(R.color.foreground_element));
                }
                ((ChallengeCardBinding) this.binding).titleView.setTextColor(this.getContext().getColor(R.color.black));
                ((ChallengeCardBinding) this.binding).statusView.setText(((ChallengeRow) this.data).iconUrl);
                ((ChallengeCardBinding) this.binding).statusView.setTextColor(this.getContext().getColor(R.color.text_gray));
                ((ChallengeCardBinding) this.binding).iconView.setImageDrawable(DimensionUtils.getTintedDrawable(R.drawable.ic_icon_completed_black, R.color.gray, this.getContext()));
                ((ChallengeCardBinding) this.binding).checkView.setChecked(1 == ((ChallengeRow) this.data).badgeCount);
                ((ChallengeCardBinding) this.binding).emojiView.setVisibility(View.GONE);
                ((ChallengeCardBinding) this.binding).checkView.setVisibility(View.VISIBLE);
            }

            ((ChallengeCardBinding) this.binding).cardView.setBackground(new RippleDrawable(this.rippleColor, tintedDrawable, this.rippleShape));
            ((ChallengeCardBinding) this.binding).checkView.setCheckListener(new MultiActionHandler2(13, this));
            ((ChallengeCardBinding) this.binding).iconView.setVisibility(item.enabled ? View.VISIBLE : View.GONE);
            // Each bind of a completed row posts another delayed runnable, and nothing here
            // removes earlier posts.
            if (item.completed) {
                RunnableDispatcher runnable = new RunnableDispatcher(10, this);
                this.handler.postDelayed(runnable, 300L);
            }

        } else {
            this.hide();
        }
    }

    /** Binds the card again with its current row (nothing before a row was bound). */
    public final void refresh() {
        if (data instanceof ChallengeRow) {
            bindItem((ChallengeRow) data);
        }
    }
}
