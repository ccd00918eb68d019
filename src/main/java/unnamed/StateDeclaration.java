/*
 * Value object pairing a StateType with a JSON primitive default value; equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

public final class StateDeclaration {
    public static final StateDeclarationCompanion Companion = new StateDeclarationCompanion();
    public final JsonPrimitive defaultValue;
    public final StateType type;

    /**
     * seen is a bitmask of fields read; both low bits must be set, so seen 3 or 7 succeeds, while
     * seen 1 hands the mask and the required 3 to throwMissingFieldException with the serializer's
     * descriptor.
     */
    public StateDeclaration(int seen, StateType type, JsonPrimitive defaultValue) {
        if (3 == (seen & 3)) {
            this.type = type;
            this.defaultValue = defaultValue;
            return;
        }
        SerialUtils.throwMissingFieldException(seen, 3, StateDeclarationSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateDeclaration)) {
            return false;
        }
        StateDeclaration stateDeclaration = (StateDeclaration) other;
        if (this.type != stateDeclaration.type) {
            return false;
        }
        if (!Objects2.areEqual(this.defaultValue, stateDeclaration.defaultValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the type hash plus the default's hash, over the same two fields equals
        // compares.
        return this.defaultValue.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StateDeclaration(type=" + this.type + ", defaultValue=" + this.defaultValue + ")";
    }
}
