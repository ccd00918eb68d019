/*
 * Abstract StoredEvent whose only own member is a shared static companion.
 */
package unnamed;

public abstract class ConstantsHolder implements StoredEvent {
    public static final ConstantsHolderCompanion Companion = new ConstantsHolderCompanion();

}
