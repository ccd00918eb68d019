/*
 * Value class holding two string-to-string maps, one of variable and one of function
 * compatibility. The constructor takes a bitmask of the fields the decoder saw and fails unless
 * both are present. equals, hashCode and toString cover both maps, and childSerializers holds one
 * LinkedHashMap serializer per map.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class VariableConfig {
    public static final SerializerCompanion7 Companion = new SerializerCompanion7();
    /**
     * One serializer for each map field, each with string keys and string values.
     */
    public static final KSerializer[] childSerializers;
    public final Map functionCompatibilityMap;
    public final Map variableCompatibilityMap;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{new LinkedHashMapSerializer(stringSerializer, stringSerializer), new LinkedHashMapSerializer(stringSerializer, stringSerializer)};
    }

    public VariableConfig(int seenMask, Map variableCompatibilityMap, Map functionCompatibilityMap) {
        // Both low bits must be set, one per map; for example, a mask of 1 gives 1 & 3 = 1, not 3,
        // so the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            SerialUtils.throwMissingFieldException(seenMask, 3, VariableConfigSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw; this throw only marks the branch as not
            // returning.
            throw null;
        }
        this.variableCompatibilityMap = variableCompatibilityMap;
        this.functionCompatibilityMap = functionCompatibilityMap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariableConfig)) {
            return false;
        }
        VariableConfig variableConfig = (VariableConfig) obj;
        return Objects2.areEqual(this.variableCompatibilityMap, variableConfig.variableCompatibilityMap) && Objects2.areEqual(this.functionCompatibilityMap, variableConfig.functionCompatibilityMap);
    }

    public final int hashCode() {
        // Equals 31 * the variable map's hash + the function map's hash; a null map throws
        // NullPointerException here, though equals accepts nulls.
        return this.functionCompatibilityMap.hashCode() + (this.variableCompatibilityMap.hashCode() * 31);
    }

    public final String toString() {
        return "VariableConfig(variableCompatibilityMap=" + this.variableCompatibilityMap + ", functionCompatibilityMap=" + this.functionCompatibilityMap + ")";
    }
}
