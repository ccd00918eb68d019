/*
 * Registry of encoders per class, split between exact adapters and factories. Each registration
 * removes the class from the other map, so a class sits in at most one of the two. String, Boolean
 * and Date start with factories, and objectFactory starts as the shared default.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements PurchaseListener4 {
    public static final MapEntryEncoder defaultFactory = new MapEntryEncoder(0);

    public static final ValueWriterAdapter stringFactory;
    public static final ValueWriterAdapter booleanFactory;
    public static final DateWriterAdapter dateFactory;

    public final HashMap typeAdapters;
    public final HashMap typeFactories;
    public final MapEntryEncoder objectFactory;
    public boolean nullSafe;

    static {
        stringFactory = new ValueWriterAdapter(0);
        booleanFactory = new ValueWriterAdapter(1);
        dateFactory = new DateWriterAdapter();
    }

    public TypeAdapterRegistry() {
        this.typeAdapters = new HashMap();
        this.typeFactories = new HashMap();
        this.objectFactory = defaultFactory;
        this.nullSafe = false;

        TypeAdapterRegistry registry1 = this;
        // Each default goes into typeFactories and is removed from typeAdapters; the removal does
        // nothing on the new map but keeps the one-map rule.
        registry1.typeFactories.put(String.class, stringFactory);
        registry1.typeAdapters.remove(String.class);
        TypeAdapterRegistry registry2 = this;
        registry2.typeFactories.put(Boolean.class, booleanFactory);
        registry2.typeAdapters.remove(Boolean.class);
        TypeAdapterRegistry registry3 = this;
        registry3.typeFactories.put(Date.class, dateFactory);
        registry3.typeAdapters.remove(Date.class);
    }

    public final PurchaseListener4 registerTypeAdapter(Class cls, EncoderContract encoderContract) {
        // Registering an adapter for String, for example, drops its default factory. The method
        // returns this so calls can be chained.
        this.typeAdapters.put(cls, encoderContract);
        this.typeFactories.remove(cls);
        return this;
    }
}
