/*
 * Static helpers that each forward one call to a platform Window or RenderNode. Helpers with a
 * value parameter pass it through unchanged. The others fix the argument: zero for rotation X and
 * translation Y, and true or false for contrast enforcement, the compositing layer and overlapping
 * rendering.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.Window;

public abstract class RenderNodeCompat {
    public static void disableStatusBarContrastEnforced(Window window) {
        // With enforcement off, the system adds no scrim of its own behind the status bar for
        // contrast.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrastEnforced(Window window) {
        // With enforcement on, the system may add a scrim behind a transparent navigation bar when
        // contrast needs it.
        window.setNavigationBarContrastEnforced(true);
    }

    public static void resetPivot(RenderNode renderNode) {
        // The pivot returns to its default, centred on the node, instead of any value set earlier.
        renderNode.resetPivot();
    }

    public static void resetRotationX(RenderNode renderNode) {
        // A zero rotation about X removes any tilt.
        renderNode.setRotationX(0.0f);
    }

    public static void resetTranslationY(RenderNode renderNode) {
        renderNode.setTranslationY(0.0f);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        // With false, no layer is forced, although the platform may still use one when it needs
        // to.
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        // Declaring no overlap lets alpha below one be drawn without an offscreen layer.
        renderNode.setHasOverlappingRendering(false);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }
}
