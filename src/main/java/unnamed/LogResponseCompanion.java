/*
 * Hands out the shared LogResponseSerializer instance as a KSerializer.
 */
package unnamed;

public final class LogResponseCompanion {
    public final KSerializer serializer() {
        return LogResponseSerializer.INSTANCE;
    }
}
