/*
 * Hands out Flag objects: defineFlag makes a new one on each call, while the typed methods keep
 * one Flag per slot in a shared atomic array, so the first name and default used for a slot win.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/** Makes flags and caches those already made, by slot. */
public final class FlagFactory {
    public static final Object holder = null;
    public static final FlagFactory registry = new FlagFactory(null);

    /**
     * Slots run from 0 to 127; any other slot throws from the array.
     */
    public final AtomicReferenceArray cache = new AtomicReferenceArray(128);
    public final Object source;

    public FlagFactory(Object source) {
        this.source = source;
    }

    public Flag defineFlag(String name, Object defaultValue) {
        return new Flag(name, defaultValue);
    }

    /** The flag cached in the slot, made with the name and default on first use. */
    private Flag flagAt(int slot, String name, Object defaultValue) {
        Flag flag = (Flag) this.cache.get(slot);
        if (flag == null) {
            // Only the first of several racing threads stores its Flag; the re-read returns that
            // winner to all of them.
            this.cache.compareAndSet(slot, null, new Flag(name, defaultValue));
            flag = (Flag) this.cache.get(slot);
        }
        return flag;
    }

    public Flag longFlag(int slot, long defaultValue, String name) {
        return flagAt(slot, name, defaultValue);
    }

    public Flag stringFlag(int slot, String name, String defaultValue) {
        return flagAt(slot, name, defaultValue);
    }

    public Flag booleanFlag(int slot, String name, boolean defaultValue) {
        return flagAt(slot, name, defaultValue);
    }
}
