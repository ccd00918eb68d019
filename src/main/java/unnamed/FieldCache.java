/*
 * Builds, for each class, a table from field name to accessor covering every non-static field of
 * the class and its superclasses below Object, and keeps one table per class in each of two static
 * maps, one for exact names and one for lower-cased names. forClass is the entry point, and fields
 * and names return their entries sorted by name because the table is a TreeMap.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fields of a class by name (for binding forms and maps to objects), cached per class and
 * name-case mode. With ignoreCase the names are compared lower-cased.
 */
public final class FieldCache {
    private static final Map<Class, FieldCache> CACHE = new ConcurrentHashMap<>();
    private static final Map<Class, FieldCache> CACHE_IGNORE_CASE = new ConcurrentHashMap<>();

    public final Class cls;
    public final boolean ignoreCase;
    private final TreeMap<String, FieldAccessor> byName = new TreeMap<>();

    private FieldCache(Class cls, boolean ignoreCase) {
        this.cls = cls;
        this.ignoreCase = ignoreCase;
        // A name is stored only when absent, so the first field met wins: a subclass field hides a
        // same-named superclass field, and with ignoreCase, "Name" and "name" share one entry.
        for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                String name = ignoreCase ? f.getName().toLowerCase(Locale.US) : f.getName();
                if (!this.byName.containsKey(name)) {
                    this.byName.put(name, new FieldAccessor(f));
                }
            }
        }
    }

    public static FieldCache forClass(Class cls, boolean ignoreCase) {
        Map<Class, FieldCache> cache = ignoreCase ? CACHE_IGNORE_CASE : CACHE;
        // If two threads miss at once, each builds a table and the later put replaces the earlier
        // one.
        FieldCache info = cache.get(cls);
        if (info == null) {
            info = new FieldCache(cls, ignoreCase);
            cache.put(cls, info);
        }
        return info;
    }

    public FieldAccessor getFieldInfo(String name) {
        if (name == null) {
            return null;
        }
        // A null name returns null instead of failing in toLowerCase. Locale.US keeps the
        // lower-casing the same on every device locale.
        return this.byName.get(this.ignoreCase ? name.toLowerCase(Locale.US) : name);
    }

    public FieldAccessor lookup(String name) {
        return getFieldInfo(name);
    }

    public java.util.Collection<FieldAccessor> fields() {
        return this.byName.values();
    }

    public java.util.Set<String> names() {
        return this.byName.keySet();
    }
}
