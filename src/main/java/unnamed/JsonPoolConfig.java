/*
 * Reads the pool size limit once, at class load, from a system property. It falls back to 2097152
 * when the property is missing, is not an integer, or reading it throws.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int MAX_POOL_SIZE;

    static {
        Object runCatching;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // A missing property makes this call throw, and the catch turns that into the default.
            property.getClass();
            runCatching = kotlin.text.StringsKt.toIntOrNull(property);
        } catch (Throwable th) {
            runCatching = new ErrorResult2(th);
        }
        Integer num = (Integer) (runCatching instanceof ErrorResult2 ? null : runCatching);
        MAX_POOL_SIZE = num != null ? num.intValue() : 2097152;
    }
}
