/*
 * Color filter value built from a packed long color and an int blend mode, with the platform
 * filter chosen at construction. On API 29 and newer it goes through Api29ColorFilterImpl with a
 * converted blend mode; below that it builds a PorterDuffColorFilter with a Porter-Duff mode.
 * Equality and hashing use only the color and the mode, so two instances built from equal inputs
 * match.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final long color;
    public final int blendMode;
    public final ColorFilter filter;
    
    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter builder;
        // Both branches take the ARGB int from BackgroundState.toArgb; only the mode mapping and
        // the filter class differ.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29ColorFilterImpl.prepare();
            builder = Api29ColorFilterImpl.create(BackgroundState.toArgb(color), BlendModes.toBlendMode(blendMode));
        } else {
            builder = new PorterDuffColorFilter(BackgroundState.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        this.filter = builder;
        this.color = color;
        this.blendMode = blendMode;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlendModeColorFilter) {
                BlendModeColorFilter filter = (BlendModeColorFilter) obj;
                // Colors are compared as packed longs (the same colour in the same space); the built
                // filter is not compared.
                return color == filter.color && blendMode == filter.blendMode;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The hash is consistent with equals because it also leaves out the built filter.
        return Integer.hashCode(blendMode) + Long.hashCode(color) * 31;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
        MiscUtils2.appendLongAndString(color, builder, ", blendMode=");
        builder.append((Object) BlendModes.nameOf(blendMode));
        builder.append(')');
        return builder.toString();
    }
}
