/*
 * Lays out the emoji and text row of a checkpoint track. A rocket sits at the left, a trophy at
 * the right and data.count flags evenly spaced between them, with either a value label above each
 * flag or one fallback text. init sets up the paints and measures the emojis. recalculate shrinks
 * the flag text until the flags fit, decides whether labels fit, and fills the TextItem list that
 * drawChart paints. onMeasure reserves room for a label line only when the data has value text.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bradevan.R;
import com.bradevan.view.common.Emoji;

import java.util.ArrayList;

import unnamed.CheckpointTextsData;
import unnamed.DataChartView;
import unnamed.DimensionUtils;
import unnamed.CommonUtils2;
import unnamed.TextItem;
import unnamed.ViewUtils;

public class CheckpointTextsView extends DataChartView<CheckpointTextsData> {

    public float leftPadding;
    public float rightPadding;
    public float margin;
    public float circleBigRadius;
    public float tinyMargin;
    public float smallMargin;
    public float labelGap;

    public Paint titlePaint;
    public Paint labelPaint;
    public Paint valuePaint;
    public Paint dimmedPaint;

    /**
     * Height of a sample label, used by onMeasure to reserve the label line.
     */
    public float textHeight;
    /**
     * Side of a square box holding the larger of the rocket and trophy glyphs.
     */
    public float emojiWidth;
    public boolean showLabels;

    public Rect textBounds;

    public ArrayList<TextItem> texts;

    public CheckpointTextsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(DimensionUtils.getDimensionSize(R.dimen.text_body_footnote, context));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(context.getColor(R.color.text_gray));

        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_card_title_size));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_card_title_size));
        valuePaint.setTextAlign(Paint.Align.CENTER);

        dimmedPaint = new Paint(valuePaint);
        dimmedPaint.setAlpha(75);

        leftPadding = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_side_padding);
        rightPadding = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_side_padding);
        margin = context.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        circleBigRadius = context.getResources().getDimensionPixelSize(R.dimen.checkpoint_circle_big_radius);
        tinyMargin = context.getResources().getDimensionPixelSize(R.dimen.tiny_margin);
        smallMargin = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
        labelGap = context.getResources().getDimensionPixelSize(R.dimen.small_margin);

        textBounds = new Rect();
        // Bounds are taken over only the first character of each processed emoji string. Taking
        // the larger of width and height makes the box square.
        titlePaint.getTextBounds((String) CommonUtils2.processEmojiText(Emoji.ROCKET.toString()), 0, 1, textBounds);
        emojiWidth = Math.max(textBounds.width(), textBounds.height());
        titlePaint.getTextBounds((String) CommonUtils2.processEmojiText(Emoji.TROPHY.toString()), 0, 1, textBounds);
        emojiWidth = Math.max(emojiWidth, Math.max(textBounds.width(), textBounds.height()));

        labelPaint.getTextBounds("3.5kg", 0, 5, textBounds);
        textHeight = textBounds.height();

        if (isInEditMode()) {
            // Sample data is set only in edit mode, so the layout preview has something to draw.
            data = new CheckpointTextsData(7, 4,
                    "3.5 kg",
                    "Checkpoints: 3.5 kg");
        }
    }

    @Override
    public final void drawChart(Canvas canvas) {
        for (TextItem text : texts) {
            canvas.drawText(text.text, 0, text.text.length(), text.x, text.y, text.paint);
        }
    }

    @Override
    public final void recalculate() {
        texts = new ArrayList<>();

        // Room left for the flags after both paddings and one emoji box at each end.
        float textAreaLength = getWidth() - leftPadding - rightPadding - emojiWidth*2;

        //Determine text size:
        Emoji chequeredFlag = Emoji.CHEQUERED_FLAG;
        float textSize = DimensionUtils.getDimensionSize(R.dimen.text_card_title_size, getContext());
        float textFootConstraint = -1;
        // Shrinks the flag text by 1dp per pass until count flags plus their tinyMargin gaps fit,
        // or the size reaches zero. For example, with 200 px of room, seven flags and a tinyMargin
        // of 4, each flag can be at most (200 - 24) / 7 ≈ 25.1 px wide. The decrement after the
        // passing check is never applied to a paint, so the paints keep the size that fit.
        while (textFootConstraint < 0 && textSize > 0) {
            valuePaint.setTextSize(textSize);
            dimmedPaint.setTextSize(textSize);
            valuePaint.getTextBounds((String) CommonUtils2.processEmojiText(chequeredFlag.toString()), 0, 1, textBounds);
            float textWidth = Math.max(textBounds.width(), textBounds.height());
            textFootConstraint = textAreaLength
                    - ((data.count-1) * tinyMargin + data.count * textWidth);

            textSize -= ViewUtils.dpToPxInt(1, getContext());
        }

        showLabels = false;
        // Labels are shown only if count copies of valueText plus smallMargin gaps fit in the same
        // room. Without valueText they stay hidden.
        if (data.valueText != null) {
            labelPaint.getTextBounds(data.valueText, 0, data.valueText.length(), textBounds);
            float labelWidth = textBounds.width() * data.count;
            float labelConstraint = textAreaLength
                    - ((data.count-1) * smallMargin + labelWidth);
            showLabels = labelConstraint > 0;
        }

        //Rocket:
        float leftCenter = leftPadding + circleBigRadius;
        texts.add(new TextItem(CommonUtils2.processEmojiText(Emoji.ROCKET.toString()),
                leftCenter, getHeight() - margin, titlePaint));

        //Trophy:
        float rightCenter = getWidth() - (rightPadding + circleBigRadius);
        texts.add(new TextItem(CommonUtils2.processEmojiText(Emoji.TROPHY.toString()),
                rightCenter, getHeight() - margin, titlePaint));

        //Flags:
        float width = getWidth() - leftPadding - rightPadding - circleBigRadius * 2;
        // Dividing by count + 1 puts index 0 on the rocket center and index count + 1 on the
        // trophy center, so the flags sit on the steps in between.
        float step = width / (data.count+1);
        float vGap = labelGap;
        // Labels share this baseline, which is one emoji box plus labelGap above the emoji
        // baseline.
        float bottom = getHeight() - margin - emojiWidth - vGap;
        for (int i = 0; i < data.count; i++) {
            int index = i + 1;
            float center = leftCenter + index * step;
            // Flags from completedCount onward are dimmed, and a completedCount of 0 dims none.
            // For example, count 7 with completedCount 4 dims the last three.
            Paint paint = i >= data.completedCount && data.completedCount != 0 ? dimmedPaint : valuePaint;
            texts.add(new TextItem(CommonUtils2.processEmojiText(chequeredFlag.toString()),
                    center, getHeight() - margin, paint));

            if (showLabels && data.valueText != null) {
                texts.add(new TextItem(data.valueText, center, bottom, labelPaint));
            }
        }

        //Text below:
        boolean showBottomText = !showLabels && data.fallbackText != null;
        if (showBottomText) {
            texts.add(new TextItem(data.fallbackText, getWidth()/2f, bottom, labelPaint));
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Label room depends on valueText existing, not on showLabels, so the fallback text drawn
        // on that line also has space.
        float labelHeight = data != null && data.valueText != null ? textHeight + labelGap : 0;

        int defaultHeight = (int) (margin + emojiWidth + labelHeight);
        int height = View.resolveSize(defaultHeight, heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
