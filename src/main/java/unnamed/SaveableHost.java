package unnamed;

/** Hosts saveable values: the registry they are registered with. */
public final class SaveableHost {
    public final SaveableRegistry registry;

    public SaveableHost(SaveableRegistry registry) {
        this.registry = registry;
    }

    /** Values registered by key; unregister drops a key's values. */
    public static final class SaveableRegistry {
        public final java.util.Map values = new java.util.HashMap();

        public void unregister(Object key) {
            this.values.remove(key);
        }
    }
}
