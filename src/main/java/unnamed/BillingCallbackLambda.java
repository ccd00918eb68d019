/*
 * Runs one of several unrelated single-argument transformations chosen by kind, using the three
 * stored objects as inputs. Kind 2 wraps them into a CleanupAction. Kind 9 applies alpha, scale
 * and transform origin from optional holders to a layer. Kind 10 picks a transform origin for a
 * visibility phase. Kind 15 and every other kind report a purchase response or customer info to a
 * loader together with the stored date, then pass it to a mapper. Both constructors fill the same
 * fields and differ only in argument order and the declared type of callback.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class BillingCallbackLambda extends CompositionLocalBase implements Transformer4 {

    /**
     * Selects the branch in transform; any value other than 2, 9, 10 or 15 falls to the customer
     * info branch.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object extra;

    public BillingCallbackLambda(Object target, Object callback, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the other constructor; here callback is typed as a Transformer4 and
     * comes third.
     */
    public BillingCallbackLambda(Object target, Object extra, Transformer4 callback, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        int kind = this.kind;
        PackedOrigin offset = null;
        Object outValue = null;
        boolean flag = false;
        switch (kind) {
            case 2: {
                Object request = value;
                // The incoming value is ignored; only the stored target, callback and extra go
                // into the action.
                return new CleanupAction(this.target, this.callback, this.extra, 0);
            }
            case 9: {
                LayerSettings layer = (LayerSettings) value;
                ValueHolder scale = (ValueHolder) this.callback;
                ValueHolder alpha = (ValueHolder) this.target;
                // A null holder leaves a default: alpha 1.0, scale 1.0 on both axes, and
                // PackedOrigin.DEFAULT for the origin.
                layer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                layer.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                layer.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                ValueHolder origin = (ValueHolder) this.extra;
                layer.setTransformOrigin(origin != null ? ((PackedOrigin) origin.getValue()).packedValue : PackedOrigin.DEFAULT);
                return UnitValue.UNIT;
            }
            case 10: {
                VisibilityPhase phase = (VisibilityPhase) value;
                TransitionSpecData enterData = ((EnterSpec) this.callback).data;
                ExitSpec exit = (ExitSpec) this.extra;
                // Ordinal 0 prefers the enter scale origin, then the exit one; ordinal 1 uses
                // target as it is; ordinal 2 prefers exit, then enter; any other ordinal goes to
                // throwNoWhenBranch.
                int ordinal = phase.ordinal();

                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            DynamicSetting.throwNoWhenBranch();
                            return outValue;
                        }

                        ScaleSpec exitScale = exit.data.scale;
                        if (exitScale != null) {
                            long origin = exitScale.transformOrigin;
                            offset = new PackedOrigin(origin);
                            outValue = offset;
                        } else {
                            ScaleSpec enterScale = enterData.scale;
                            if (enterScale != null) {
                                long origin = enterScale.transformOrigin;
                                offset = new PackedOrigin(origin);
                                outValue = offset;
                            }
                        }
                    } else {
                        offset = (PackedOrigin) this.target;
                        outValue = offset;
                    }
                } else {
                    ScaleSpec enterScale = enterData.scale;
                    if (enterScale != null) {
                        long origin = enterScale.transformOrigin;
                        offset = new PackedOrigin(origin);
                        outValue = offset;
                    } else {
                        ScaleSpec exitScale = exit.data.scale;
                        if (exitScale != null) {
                            long origin = exitScale.transformOrigin;
                            offset = new PackedOrigin(origin);
                            outValue = offset;
                        }
                    }
                }

                // When no origin was found, including a null target for ordinal 1, the result
                // falls back to DEFAULT, so this path always returns a PackedOrigin rather than
                // null.
                long packed = outValue != null ? offset.packedValue : PackedOrigin.DEFAULT;
                outValue = new PackedOrigin(packed);
                return outValue;
            }
            case 15: {
                PurchaseResponse response = (PurchaseResponse) value;
                // getClass throws NullPointerException on a null response before the loader or
                // mapper is touched.
                response.getClass();
                ((MultiSourceLoader) this.target).onDateChanged(response, (Date) this.callback);
                ((ValueMapper2) this.extra).transform(response);
                return UnitValue.UNIT;
            }
            default: {
                CustomerInfo result = (CustomerInfo) value;
                result.getClass();
                ((MultiSourceLoader) this.target).onDateChanged(null, (Date) this.callback);
                ((ValueMapper2) this.extra).transform(result);
                return UnitValue.UNIT;
            }
        }
    }

}
