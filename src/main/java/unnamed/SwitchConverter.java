/*
 * Bundles many small conversions in one class: each shared instance carries a mode number, and
 * transform switches on it to map its input. Examples are enum constants to lower-case names,
 * bytes to two hex digits, strings to TextValue or percent-encoding, and offsets to and from a
 * packed long. Several modes only null-check or mutate their input and return UnitValue.UNIT. The
 * thirty constants cover modes 0 to 29, all built with 1 for the base class, and a mode with no
 * branch makes transform throw IllegalArgumentException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;
import java.util.Locale;

public final class SwitchConverter extends CompositionLocalBase implements Transformer4 {
    public static final SwitchConverter CONVERTER_0;
    public static final SwitchConverter CONVERTER_1;
    public static final SwitchConverter CONVERTER_10;
    public static final SwitchConverter CONVERTER_11;
    public static final SwitchConverter CONVERTER_12;
    public static final SwitchConverter CONVERTER_13;
    public static final SwitchConverter CONVERTER_14;
    public static final SwitchConverter CONVERTER_15;
    public static final SwitchConverter CONVERTER_16;
    public static final SwitchConverter CONVERTER_17;
    public static final SwitchConverter CONVERTER_18;
    public static final SwitchConverter CONVERTER_19;
    public static final SwitchConverter CONVERTER_2;
    public static final SwitchConverter CONVERTER_20;
    public static final SwitchConverter CONVERTER_21;
    public static final SwitchConverter CONVERTER_22;
    public static final SwitchConverter CONVERTER_23;
    public static final SwitchConverter CONVERTER_24;
    public static final SwitchConverter CONVERTER_25;
    public static final SwitchConverter CONVERTER_26;
    public static final SwitchConverter CONVERTER_27;
    public static final SwitchConverter CONVERTER_28;
    public static final SwitchConverter CONVERTER_29;
    public static final SwitchConverter CONVERTER_3;
    public static final SwitchConverter CONVERTER_4;
    public static final SwitchConverter CONVERTER_5;
    public static final SwitchConverter CONVERTER_6;
    public static final SwitchConverter CONVERTER_7;
    public static final SwitchConverter CONVERTER_8;
    public static final SwitchConverter CONVERTER_9;
    /**
     * Chosen once at construction; it alone decides which branch of transform runs.
     */
    public final int mode;

    public SwitchConverter(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    static {
        // Each constant's mode equals its suffix, so CONVERTER_7 has mode 7.
        CONVERTER_0 = new SwitchConverter(1, 0);
        CONVERTER_1 = new SwitchConverter(1, 1);
        CONVERTER_2 = new SwitchConverter(1, 2);
        CONVERTER_3 = new SwitchConverter(1, 3);
        CONVERTER_4 = new SwitchConverter(1, 4);
        CONVERTER_5 = new SwitchConverter(1, 5);
        CONVERTER_6 = new SwitchConverter(1, 6);
        CONVERTER_7 = new SwitchConverter(1, 7);
        CONVERTER_8 = new SwitchConverter(1, 8);
        CONVERTER_9 = new SwitchConverter(1, 9);
        CONVERTER_10 = new SwitchConverter(1, 10);
        CONVERTER_11 = new SwitchConverter(1, 11);
        CONVERTER_12 = new SwitchConverter(1, 12);
        CONVERTER_13 = new SwitchConverter(1, 13);
        CONVERTER_14 = new SwitchConverter(1, 14);
        CONVERTER_15 = new SwitchConverter(1, 15);
        CONVERTER_16 = new SwitchConverter(1, 16);
        CONVERTER_17 = new SwitchConverter(1, 17);
        CONVERTER_18 = new SwitchConverter(1, 18);
        CONVERTER_19 = new SwitchConverter(1, 19);
        CONVERTER_20 = new SwitchConverter(1, 20);
        CONVERTER_21 = new SwitchConverter(1, 21);
        CONVERTER_22 = new SwitchConverter(1, 22);
        CONVERTER_23 = new SwitchConverter(1, 23);
        CONVERTER_24 = new SwitchConverter(1, 24);
        CONVERTER_25 = new SwitchConverter(1, 25);
        CONVERTER_26 = new SwitchConverter(1, 26);
        CONVERTER_27 = new SwitchConverter(1, 27);
        CONVERTER_28 = new SwitchConverter(1, 28);
        CONVERTER_29 = new SwitchConverter(1, 29);
    }

    @Override
    public final Object transform(Object obj) {
        String str = null;
        String str2 = null;
        // The getClass() calls in the branches are null checks: a null input throws
        // NullPointerException before any conversion.
        switch (this.mode) {
            case 0:
                // Ignores the input entirely.
                return Boolean.TRUE;
            case 4:
                ((PaywallAnimationType) obj).getClass();
                // Maps each constant to a lower-case name. An unlisted constant reaches
                // throwNoWhenBranch, so a new PaywallAnimationType value needs its own branch here.
                switch ((PaywallAnimationType) obj) {
                    case EASE_IN:
                        str2 = "ease_in";
                        break;
                    case EASE_OUT:
                        str2 = "ease_out";
                        break;
                    case EASE_IN_OUT:
                        str2 = "ease_in_out";
                        break;
                    case LINEAR:
                        str2 = "linear";
                        break;
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        break;
                }
                return str2;
            // Mutates its input by marking the RequestState as failed, then returns UNIT.
            case 5:
                ((RequestState) obj).getClass();
                ((RequestState) obj).failed = true;
                return UnitValue.UNIT;
            // Wraps the string unchanged in a TextValue.
            case 6:
                ((String) obj).getClass();
                return new TextValue((String) obj);
            // Names for the three insets modes, in lower snake case.
            case 7:
                ((InsetsMode) obj).getClass();
                switch ((InsetsMode) obj) {
                    case Overlay:
                        str = "overlay";
                        break;
                    case EdgeToEdge:
                        str = "edge_to_edge";
                        break;
                    case Nested:
                        str = "nested";
                        break;
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        break;
                }
                return str;
            // Modes 8 and 9 behave alike: they only null-check a PurchaseResponse and return UNIT.
            case 8:
                ((PurchaseResponse) obj).getClass();
                return UnitValue.UNIT;
            case 9:
                ((PurchaseResponse) obj).getClass();
                return UnitValue.UNIT;
            // Conversion of a billing Purchase is delegated entirely to UriUtils.fromPurchase.
            case 10:
                ((Purchase) obj).getClass();
                return UriUtils.fromPurchase((Purchase) obj);
            // Formats the low 8 bits as two lower-case hex digits; the formatter renders a
            // negative Byte as unsigned, so 300 gives 2c and -1 gives ff.
            case 11:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
            // Only unboxes the number, so null throws, and returns UNIT.
            case 13:
                ((Number) obj).longValue();
                return UnitValue.UNIT;
            // Masks with 255 first, so the Integer is 0 to 255 and the output matches mode 11: -1
            // gives ff.
            case 17:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(255 & ((Number) obj).byteValue())}, 1));
            // Names for the two match modes.
            case 18:
                ((MatchMode) obj).getClass();
                switch ((MatchMode) obj) {
                    case GREEDY:
                        str = "greedy";
                        break;
                    case LAZY:
                        str = "lazy";
                        break;
                    default:
                        DynamicSetting.throwNoWhenBranch();
                        break;
                }
                return str;
            // Lower-cases the holder's text with Locale.ROOT, so the result does not change with
            // the device language.
            case 20:
                ((TextHolder) obj).getClass();
                String lowerCase = ((TextHolder) obj).text.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            // Percent-encodes the string for use in a URI; a space becomes %20.
            case 21:
                ((String) obj).getClass();
                String encode = Uri.encode((String) obj);
                encode.getClass();
                return encode;
            // Inverse of mode 23: the high 32 bits become x and the low 32 bits y.
            case 22:
                long packedOffset = ((PackedOffset) obj).packed;
                return new Offset(Float.intBitsToFloat((int) (packedOffset >> 32)),
                        Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
            // Packs x's raw float bits into the high half and y's into the low half, so Offset(1f,
            // 2f) round-trips through mode 22.
            case 23:
                Offset offset = (Offset) obj;
                float x = offset.x;
                float y = offset.y;
                long high = Float.floatToRawIntBits(x);
                // Masking y's bits stops a negative y from sign-extending over x in the high half.
                long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
                return new PackedOffset(packed);
            // Works for any enum: a constant named EASE_IN becomes ease_in.
            case 25:
                ((Enum) obj).getClass();
                String name = ((Enum) obj).name();
                Locale locale = Locale.ROOT;
                String lowerCase2 = name.toLowerCase(locale);
                lowerCase2.getClass();
                return lowerCase2;
            // Reached by modes 1, 2, 3, 12, 14, 15, 16, 19, 24 and 26 to 29; the message is just
            // the mode number.
            default:
                // The other modes are kept in src/main/aside until their types exist.
                throw new IllegalArgumentException(String.valueOf(this.mode));
        }
    }
}
