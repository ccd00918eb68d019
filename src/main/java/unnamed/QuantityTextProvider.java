package unnamed;

import android.content.Context;

/** Gives the localized text for a number of items (plural-aware). */
public interface QuantityTextProvider {
    String getCheckpointsText(int number, Context context);
}
