/*
 * Holds shared text layout constants: text direction from the first strong character, falling back
 * to left-to-right, and normal alignment.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {

	private static final TextDirectionHeuristic DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR;
	public static final Layout.Alignment ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
}
