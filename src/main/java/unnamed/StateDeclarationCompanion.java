/*
 * Companion that returns the shared StateDeclarationSerializer instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateDeclarationCompanion {
    public final KSerializer serializer() {
        return StateDeclarationSerializer.INSTANCE;
    }
}
