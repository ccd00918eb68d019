/*
 * Service locator: bindings map a requested key class to a module class, and getInstance builds
 * each module once by reflection, feeding its single constructor with modules looked up for its
 * parameter types. Built modules are cached in instances under the requested key, and a module
 * implementing Initializable is initialised right after it is cached. The static instance must be
 * set, with both maps, before any lookup.
 */
package unnamed;


import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Modules {
    public static Modules instance;
    public HashMap instances;
    public HashMap bindings;

    /**
     * Constructor parameters are resolved recursively through the same bindings, so modules must
     * not depend on each other in a cycle. Lookups from worker threads wait for one that is
     * building a module, so none reads the instance map while it changes.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getInstance(Class<T> key) {
        Modules manager = instance;
        if (manager != null) {
            Object instance = manager.instances.get(key);
            if (instance != null) {
                return (T) instance;
            }
            // Only the exact key is looked up; a key with no binding of its own fails.
            Class moduleClass = (Class) manager.bindings.get(key);
            if (moduleClass == null) {
                throw new RuntimeException("Please register interface-module mapping in Modules class for " + key.getSimpleName() + "!");
            }
            // A module bound under several keys is one instance: the one made for another key is
            // reused.
            for (Object existing : manager.instances.values()) {
                // Exact class comparison: an instance of a subclass of moduleClass is not reused.
                if (existing.getClass() == moduleClass) {
                    manager.instances.put(key, existing);
                    return (T) existing;
                }
            }
            Constructor[] constructors = moduleClass.getDeclaredConstructors();
            // getDeclaredConstructors includes private ones, so zero or several constructors of
            // any visibility fail.
            if (constructors.length != 1) {
                throw new RuntimeException("Module " + key.getSimpleName() + " should have only one constructor!");
            }
            Constructor constructor = constructors[0];

            Class[] dependencyTypes = constructor.getParameterTypes();
            Object[] dependencies = new Object[dependencyTypes.length];
            // Each parameter type is resolved as a key itself; e.g. a constructor taking (A, B)
            // fetches or builds A, then B, first.
            for (int i = 0; i < dependencyTypes.length; i++) {
                dependencies[i] = Modules.getInstance(dependencyTypes[i]);
            }

            try {
                Object module = constructor.newInstance(dependencies);
                // Cached before initialize runs, so a lookup of this key from inside initialize
                // returns this instance instead of building another.
                manager.instances.put(key, module);
                if (module instanceof Initializable) {
                    ((Initializable) module).initialize();
                }
                return (T) module;
            } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
                throw new RuntimeException("Module " + key.getSimpleName() + " cannot be instantiated!");
            }
        } else {
            throw new RuntimeException("Modules manager must be installed before this method can be called.");
        }
    }

    public static <T> T get(Class<T> key) {
        return getInstance(key);
    }

    public static ArrayList getAllInstances(Class clazz) {
        return getInstances(clazz);
    }

    public static ArrayList getInstances(Class clazz) {
        ArrayList<Object> list = new ArrayList<>();
        Modules manager = instance;
        if (manager != null) {
            for (Map.Entry entry : (Set<Map.Entry>) manager.bindings.entrySet()) {
                // Selects keys that are clazz or its subtypes; e.g. clazz Object selects every
                // binding.
                if (clazz.isAssignableFrom((Class) entry.getKey())) {
                    list.add(getInstance((Class) entry.getKey()));
                }
            }
            return list;
        } else {
            throw new RuntimeException("Modules manager must be installed before this method can be called.");
        }
    }

    /**
     * A later bind for the same key replaces the class, but an instance already built under that
     * key stays cached.
     */
    public void bind(Class key, Class value) {
        this.bindings.put(key, value);
    }
}
