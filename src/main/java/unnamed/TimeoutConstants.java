/*
 * Shared constants: a 25-hour duration, held as a Kotlin Duration in a long, and a serializer for
 * maps from string keys to SyncStateFlag values.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public abstract class TimeoutConstants {
    public static final long TIMEOUT_DURATION
            = DurationKt.toDuration(25, DurationUnit.HOURS);
    public static final KSerializer SERIALIZER
            = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, SyncStateFlag.Companion.serializer());
}
