/*
 * Names this Selectable with the unit_pt string from the given Context's resources.
 */
package unnamed;

import android.content.Context;

import com.bradevan.R;

public final class PoundsUnit implements Selectable {
    @Override
    public final String getName(Context context) {
        return context.getString(R.string.unit_pt);
    }
}
