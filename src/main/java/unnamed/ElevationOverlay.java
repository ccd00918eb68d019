/*
 * Tints a surface colour for a given elevation, using theme attributes resolved once in the
 * constructor. Missing colour attributes become 0 and the enable flag defaults to false, so an
 * unthemed context returns colours unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.bradevan.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlay
{    
    public static final int OVERLAY_ACCENT_COLOR_ALPHA;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int accentColor;
    
    public ElevationOverlay(final Context context) {
        super();
        final boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        final Integer overlayColorValue = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayColor);
        int overlayColor;
        if (overlayColorValue != null) {
            overlayColor = overlayColorValue;
        }
        else {
            overlayColor = 0;
        }
        final Integer accentColorValue = MaterialColors.getColorOrNull(context, R.attr.elevationOverlayAccentColor);
        int accentColor;
        if (accentColorValue != null) {
            accentColor = accentColorValue;
        }
        else {
            accentColor = 0;
        }
        final Integer surfaceColorValue = MaterialColors.getColorOrNull(context, R.attr.colorSurface);
        int surfaceColor;
        if (surfaceColorValue != null) {
            surfaceColor = surfaceColorValue;
        }
        else {
            surfaceColor = 0;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
    
    public final int applyOverlay(final int color, final float elevation) {
        if (!this.enabled) {
            return color;
        }
        // Only a color equal to the surface color after ColorUtils.setAlphaComponent(color, 255) is tinted. Any other
        // color is returned unchanged.
        if (ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        final float density = this.density;
        float overlayAlphaFraction;
        // Zero or negative density or elevation gives no overlay.
        if (density <= 0.0f || elevation <= 0.0f) {
            overlayAlphaFraction = 0.0f;
        }
        else {
            // Overlay strength grows logarithmically with the elevation in dp, capped at 100%.
            overlayAlphaFraction = Math.min(((float)Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
        }
        // The input alpha is set aside so blending works on an opaque colour and the original
        // transparency is restored on return.
        final int alpha = Color.alpha(color);
        final int opaqueColor = ColorUtils.setAlphaComponent(color, 255);
        final int layered = MaterialColors.layer(opaqueColor, this.overlayColor, overlayAlphaFraction);
        int result = layered;
        if (overlayAlphaFraction > 0.0f) {
            // An accent colour of 0 means the attribute was absent, and a zero fraction means no
            // elevation, so either case skips the accent layer.
            if (this.accentColor != 0) {
                result = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ElevationOverlay.OVERLAY_ACCENT_COLOR_ALPHA), layered);
            }
        }
        return ColorUtils.setAlphaComponent(result, alpha);
    }
    
    static {
        // 2.04 * 2.5 = 5.1, which rounds to an alpha of 5 out of 255.
        OVERLAY_ACCENT_COLOR_ALPHA = Math.round(2.04f * 2.5f);
    }
}
