/*
 * Replacement span that draws nothing and reports a width of zero, recording the paint's font
 * metrics when layout asks for its size. getSize must run first, because getFontMetrics and
 * getLaidOutSize report an error until it has.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
	public Paint.FontMetricsInt fontMetrics;
	public boolean laidOut;

	public final Paint.FontMetricsInt getFontMetrics() {
		Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
		if (fontMetricsInt != null) {
			return fontMetricsInt;
		}
		Objects2.throwUninitialized("fontMetrics");
		throw null;
	}

	public final int getLaidOutSize() {
		if (!this.laidOut) {
			Failures.reportIllegalState("PlaceholderSpan is not laid out yet.");
		}
		return 0;
	}

	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
	}

	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		this.laidOut = true;
		paint.getTextSize();
		this.fontMetrics = paint.getFontMetricsInt();
		// Descent at or below ascent would mean a non-positive line height; ascent -10 with
		// descent 3 passes.
		if (getFontMetrics().descent <= getFontMetrics().ascent) {
			Failures.reportIllegalArgument("Invalid fontMetrics: line height can not be negative.");
		}
		return getLaidOutSize();
	}
}
