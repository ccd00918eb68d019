package unnamed;

import java.util.EnumMap;

/** Per SDK component, the holder of the collector registered for it (the first registration wins). */
public final class DependencyRegistry {
    public static final DependencyRegistry INSTANCE = new DependencyRegistry();
    private static final EnumMap<SdkComponent, InstanceHolder> holders = new EnumMap<>(SdkComponent.class);

    private DependencyRegistry() {
    }

    public static synchronized InstanceHolder holderFor(SdkComponent component) {
        InstanceHolder holder = holders.get(component);
        if (holder == null) {
            holder = new InstanceHolder(component);
            holders.put(component, holder);
        }
        return holder;
    }
}
