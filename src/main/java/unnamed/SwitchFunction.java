/*
 * Two-argument callback whose behaviour is picked by switchValue, with three captured objects.
 * Kinds 3 and 4 both log an offerings request through OfferingsManager with the captured Date and
 * the ResultSource, then complete a ResultSink. Kind 3 completes it with the PurchaseResponse
 * itself. Kind 4 completes it with the offerings from OfferingsResultData and logs its requested
 * and not-found product ids.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public final class SwitchFunction extends CompositionLocalBase implements ObjectPairFunction {

    public final int switchValue;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * sw comes last but picks the branch; f0, f1 and f2 must match that branch's casts:
     * OfferingsManager, Date and ResultSink.
     */
    public SwitchFunction(Object f0, Object f1, Object f2, int sw) {
        super(2);
        this.switchValue = sw;
        this.arg1 = f0;
        this.arg2 = f1;
        this.arg3 = f2;
    }

    @Override
    public final Object combine(Object first, Object second) {
        switch (switchValue) {
            case 3: {
                PurchaseResponse state = (PurchaseResponse) first;
                ResultSource source = (ResultSource) second;
                // getClass null-checks both arguments before anything is logged.
                state.getClass();
                source.getClass();
                ((OfferingsManager) this.arg1).logRequestResult((Date) this.arg2, source, state, null, null);
                ((ResultSink) this.arg3).complete(state);
                return UnitValue.UNIT;
            }

            case 4: {
                OfferingsResultData data = (OfferingsResultData) first;
                ResultSource source = (ResultSource) second;
                data.getClass();
                source.getClass();
                ((OfferingsManager) this.arg1).logRequestResult((Date) this.arg2, source, null, data.requestedProductIds, data.notFoundProductIds);
                ((ResultSink) this.arg3).complete(data.offerings);
                return UnitValue.UNIT;
            }

            default:
                // The other kinds (library internals nothing here constructs) are set aside.
                throw new IllegalStateException("SwitchFunction kind " + switchValue);
        }
    }
}
