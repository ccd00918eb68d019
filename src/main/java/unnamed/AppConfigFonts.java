package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The fonts of a paywall's app config: the font to use on Android (null when none is set). */
public final class AppConfigFonts {
    /** The serializers of the fields, in field order: the nullable polymorphic FontsConfig. */
    public static final KSerializer[] childSerializers = new KSerializer[]{
            BuiltinSerializersKt.getNullable(new PolymorphicSerializer(JvmClassMappingKt.getKotlinClass(FontsConfig.class)))};
    public final FontsConfig android;

    /** seen has bit 0 set when android was present in the decoded input. */
    public AppConfigFonts(int seen, FontsConfig android) {
        this.android = (seen & 1) != 0 ? android : null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AppConfigFonts && java.util.Objects.equals(this.android, ((AppConfigFonts) other).android);
    }

    @Override
    public final int hashCode() {
        return this.android == null ? 0 : this.android.hashCode();
    }

    @Override
    public final String toString() {
        return "FontsConfig(android=" + this.android + ")";
    }
}
