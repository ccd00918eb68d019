/*
 * Chooses a reflection factory once, when the class loads. kotlinClass wraps a Class in a
 * ModelClassKey after touching that factory.
 */
package unnamed;

public abstract class ViewModelKeys {
    public static final ReflectionFactory REFLECTION;

    static {
        ReflectionFactory factory = null;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // Full reflection is optional; the basic factory is used instead
        }
        // The plain ReflectionFactory is used when the full implementation is missing, cannot be
        // instantiated or accessed, or is not a ReflectionFactory.
        REFLECTION = factory == null ? new ReflectionFactory() : factory;
    }

    public static ModelClassKey kotlinClass(Class clazz) {
        REFLECTION.getClass();
        return new ModelClassKey(clazz);
    }
}
