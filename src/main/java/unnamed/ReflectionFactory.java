package unnamed;

/**
 * Kotlin's basic reflection factory: creates class references without kotlin-reflect. The full
 * factory (kotlin.reflect.jvm.internal.ReflectionFactoryImpl) replaces it when it is on the class
 * path.
 */
public class ReflectionFactory {
    public ModelClassKey getOrCreateKotlinClass(Class javaClass) {
        return new ModelClassKey(javaClass);
    }
}
