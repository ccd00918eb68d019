/*
 * Shared protobuf map-entry schema for preference maps: string keys mapped to preference Value
 * messages, defaulting to an empty key and the default Value.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class ProtoTypeRegistry {

    public static final MapEntryLite schema = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
