/*
 * Wraps platform calls that vary across Android releases. The EdgeEffect helpers try the newer API
 * and fall back to older behaviour when the call throws. applyTranslationResponses feeds
 * translated text from view translation responses into node-level translation callbacks. The other
 * methods forward a single platform call, and none of the methods share state.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class CompatHelper {
    public static EdgeEffect create(Context context) {
        try {
            // Falls back to the single-argument constructor if the two-argument form throws, e.g.
            // when it is absent on the running platform.
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Walks every key in the response array. A key is applied only when each link in the chain
     * exists: a response, its translated value, non-null text, a node for that key, the node's
     * coordinator, a TRANSLATION entry in its cached values and a callback. Any null link skips
     * that key and moves on.
     */
    public static void applyTranslationResponses(LongSparseSource longSparseSource, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (viewTranslationResponse != null) {
                TranslationResponseValue valueText = AndroidApiHelper.getTranslatedText(viewTranslationResponse);
                if (valueText != null) {
                    CharSequence text = valueText.getText();
                    if (text != null) {
                        NodeHolder nodeHolder = (NodeHolder) longSparseSource.getNodes().get((int) keyAt);
                        if (nodeHolder != null) {
                            NodeCoordinatorRef nodeCoordinatorRef = nodeHolder.coordinator;
                            if (nodeCoordinatorRef != null) {
                                AccessibilityAction accessibilityAction = (AccessibilityAction) ((NodeMeasureCache) nodeCoordinatorRef.measureCache).values.get(NodeKeys.TRANSLATION);
                                if (accessibilityAction != null) {
                                    TransformCallback transformCallback = (TransformCallback) accessibilityAction.action;
                                    if (transformCallback != null) {
                                        Boolean result = (Boolean) transformCallback.transform(new TextValue(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static float getDistanceSafe(EdgeEffect edgeEffect) {
        try {
            // Reports 0 when getDistance throws, so callers treat an effect without that API as
            // having no pull distance.
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    public static float onPullDistanceSafe(EdgeEffect edgeEffect, float f, float f2) {
        try {
            // If onPullDistance throws, it falls back to onPull with the same arguments and
            // reports 0, since onPull returns nothing to pass on.
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    public static void setAuthenticationNotRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
