/*
 * Shares one protobuf map-entry prototype whose key and value types are both string.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class StringDefaults {
    public static final MapEntryLite EMPTY_STRING_PARAM = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
