/*
 * Exposes the platform SDK level as a static Integer set once at class load. It is null when no
 * positive level can be read.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class SdkVersion {
    public static final Integer sdkVersion;

    // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive
    static {
        Integer version;
        Integer value = null;

        try {
            // Looking the class up by name keeps this loadable where android.os.Build is absent,
            // such as on a plain JVM. Any failure is caught and leaves value null.
            Class<?> buildVersionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildVersionClass.getField("SDK_INT");
            Object sdkIntValue = sdkIntField.get(null);

            if (sdkIntValue instanceof Integer) {
                value = (Integer) sdkIntValue;
            } else {
                value = null;
            }
        } catch (Throwable ignored) {
        }

        // Zero or negative levels are treated like a missing one.
        if (value != null && value > 0) {
            version = value;
        } else {
            version = null;
        }

        sdkVersion = version;
    }
}
