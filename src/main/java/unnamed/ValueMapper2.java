/*
 * ValueMapper2 packs many small one-argument transforms into one Transformer4 class, with mode
 * picking the branch in transform. The branches fall into four groups. Some turn input to text,
 * such as toString, the map-entry summary and lowercasing. Some pull a field out of a record, such
 * as a match value or span length. Some turn enum constants into fixed snake_case wire names. The
 * rest just return the shared unit value. The public constants are the shared instances, all built
 * with 1 passed to the base class.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * A single Transformer4 whose behaviour is chosen by mode; the shared constants fix modes 0 to 14.
 * (Modes 6, 8, 15, 16 and 17, which nothing in the build constructs, are set aside.)
 */
public final class ValueMapper2 extends CompositionLocalBase implements Transformer4 {
    public final int mode;
    public static final ValueMapper2 ENTRY_TO_STRING = new ValueMapper2(1, 2);
    public static final ValueMapper2 LIST_MAPPER = new ValueMapper2(1, 10);
    public static final ValueMapper2 LOWERCASE_MAPPER = new ValueMapper2(1, 14);
    public static final ValueMapper2 OBJECT_TO_STRING = new ValueMapper2(1, 0);
    public static final ValueMapper2 PAYWALL_MODE_NAME = new ValueMapper2(1, 12);
    public static final ValueMapper2 RECORD_SIZE_MAPPER = new ValueMapper2(1, 3);
    public static final ValueMapper2 RECORD_VALUE_MAPPER = new ValueMapper2(1, 4);
    public static final ValueMapper2 SEQUENCE_MAPPER = new ValueMapper2(1, 7);
    public static final ValueMapper2 STORE_NAME_MAPPER = new ValueMapper2(1, 1);
    public static final ValueMapper2 STORE_TYPE_NAME = new ValueMapper2(1, 9);
    public static final ValueMapper2 STRING_TO_OBJECT = new ValueMapper2(1, 5);
    public static final ValueMapper2 THROWING_MAPPER = new ValueMapper2(1, 11);
    public static final ValueMapper2 TRANSITION_NAME = new ValueMapper2(1, 13);

    @Override
    public final Object transform(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        String str;
        // The input type must match what the mode expects. Each branch casts obj without checking
        // it first, so a mismatched value throws ClassCastException.
        switch (this.mode) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                str = " -> items=";
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Example: an entry with key "gold" whose config map holds keys a and b gives
                // "gold -> items=[a, b]".
                return (String) entry.getKey() + str + ((ReadOnlyConfigMap) entry.getValue()).delegate.keySet();
            case 3:
                // Modes 3 and 10 ignore the input and return the shared unit value.
                return unit;
            case 4:
                return ((RecordMatch) obj).value;
            case 5:
                IntSpan range = ((RecordMatch) obj).range;
                // Returns the span length; a span from 3 to 7 gives 4.
                return range.end - range.start;
            case 7:
                TextSequenceHolder holder = (TextSequenceHolder) obj;
                // The getClass() calls in these branches serve only as null checks. A null input
                // throws NullPointerException here before any field is read.
                holder.getClass();
                return (CharSequence) holder.content;
            case 9:
                PurchaseStore store = (PurchaseStore) obj;
                store.getClass();
                // Every PurchaseStore constant shown maps to a fixed lowercase name. Any constant
                // not listed goes to DynamicSetting.throwNoWhenBranch.
                switch (store) {
                    case APP_STORE:
                        return "app_store";
                    case MAC_APP_STORE:
                        return "mac_app_store";
                    case PLAY_STORE:
                        return "play_store";
                    case STRIPE:
                        return "stripe";
                    case PROMOTIONAL:
                        return "promotional";
                    case UNKNOWN_STORE:
                        return "unknown";
                    case AMAZON:
                        return "amazon";
                    case RC_BILLING:
                        return "rc_billing";
                    case EXTERNAL:
                        return "external";
                    case PADDLE:
                        return "paddle";
                    case TEST_STORE:
                        return "test_store";
                    case GALAXY:
                        return "galaxy";
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        return null;
                }
            case 10:
                return unit;
            case 11:
                throw null;
            case 12:
                TitleDisplayMode displayMode = (TitleDisplayMode) obj;
                displayMode.getClass();
                switch (displayMode) {
                    case Title:
                        return "title";
                    case TitleAndDescription:
                        return "title_and_description";
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        return null;
                }
            case 13:
                TransitionType transition = (TransitionType) obj;
                transition.getClass();
                switch (transition) {
                    case FADE:
                        return "fade";
                    case FADE_AND_SCALE:
                        return "fade_and_scale";
                    case SCALE:
                        return "scale";
                    case SLIDE:
                        return "slide";
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        return null;
                }
            case 14:
                LabeledValue labeled = (LabeledValue) obj;
                labeled.getClass();
                str = labeled.value.toLowerCase(Locale.ROOT);
                str.getClass();
                return str;
            case 18:
                obj.getClass();
                str = "Error updating product entitlement mappings. Error: %s.";
                String.format(str, Arrays.copyOf(new Object[]{obj}, 1));
                return unit;
            case 19:
                obj.getClass();
                return unit;
            // Reached by modes 15 to 17 and any mode above 19. The input is cast to
            // PurchasesError, so any other type throws; otherwise it returns unit.
            default:
                ((PurchasesError) obj).getClass();
                return unit;
        }
    }

    public ValueMapper2(int i, int i2) {
        // Passes the first argument to CompositionLocalBase; only the second one selects the
        // transform.
        super(i);
        this.mode = i2;
    }
}
