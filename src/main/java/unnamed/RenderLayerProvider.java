/*
 * Creates and releases graphics layers for a Calculator view. The implementation depends on API
 * level and, below 29, on whether a LegacyGraphicsLayer has failed before. Creation and release
 * share one lock. If the view is already attached at construction, component callbacks are
 * registered on the application context, and an attach-state listener is added either way.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.bradevan.R;

public final class RenderLayerProvider implements LayerHandleProvider {
    /**
     * The flag is static, so one failed LegacyGraphicsLayer construction switches every provider
     * in the process to view-backed layers for good.
     */
    public static boolean renderNodeSupported = true;
    public final Object lock;
    public final Calculator view;
    public LayerHostView layer;
    public boolean registered;
    public final LayerComponentCallbacks callbacks;

    public RenderLayerProvider(Calculator calculator) {
        this.view = calculator;
        this.lock = new Object();
        this.callbacks = new LayerComponentCallbacks();
        if (calculator.isAttachedToWindow()) {
            Context context = calculator.getContext();
            if (!registered) {
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                registered = true;
            }
        }
        calculator.addOnAttachStateChangeListener(new AttachStateListener(0, this));
    }

    @Override
    public final LayerHandle obtainHandle() {
        LayerHandle handle;
        synchronized (lock) {
            View view = this.view;
            if (Build.VERSION.SDK_INT >= 29) {
                view.getUniqueDrawingId();
            }
            GraphicsLayer graphicsLayer = null;
            if (Build.VERSION.SDK_INT >= 29) {
                graphicsLayer = new Api29GraphicsLayer();
            } else if (renderNodeSupported) {
                // Any Throwable from the constructor, errors included, selects the fallback.
                try {
                    graphicsLayer = new LegacyGraphicsLayer(this.view, new CanvasHolder(), new CanvasDrawScope());
                } catch (Throwable unused) {
                    // fall back to view-backed layers from now on
                    renderNodeSupported = false;
                    graphicsLayer = new ViewBackedGraphicsLayer(getOrCreateLayer(this.view));
                }
            } else {
                graphicsLayer = new ViewBackedGraphicsLayer(getOrCreateLayer(this.view));
            }
            handle = new LayerHandle(graphicsLayer);
        }
        return handle;
    }

    @Override
    public final void dispose(LayerHandle handle) {
        synchronized (lock) {
            // The released flag makes dispose idempotent: a second call for the same handle does
            // nothing.
            if (!handle.released) {
                handle.released = true;
                handle.release();
            }
        }
    }

    public final LayerHost getOrCreateLayer(Calculator calculator) {
        // The host view is created once, appended as the view's last child with clipping off and
        // tagged, then reused by every later view-backed layer.
        LayerHostView layerContainer = this.layer;
        if (layerContainer == null) {
            Context context = calculator.getContext();
            layerContainer = new LayerHostView(context);
            layerContainer.setClipChildren(false);
            layerContainer.setClipToPadding(false);
            layerContainer.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
            calculator.addView(layerContainer, -1);
            layer = layerContainer;
        }
        return layerContainer;
    }
}
