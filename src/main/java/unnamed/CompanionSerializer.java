/*
 * Companion that hands out the shared EntrySerializer instance as its serializer.
 */
package unnamed;

public final class CompanionSerializer {
    public final TypeSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
