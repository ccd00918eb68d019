/*
 * Runs setup once when the class loads, then creates the shared 16-entry BoundedCache. The setup
 * probes by reflection for VMStack.getStackClass2, then reads the caller class name and the build
 * fingerprint. getCallerClassName asks the VM stack for the caller's class.
 */
package unnamed;

import android.os.Build;

import dalvik.system.VMStack;

public final class RuntimeDetector extends PlatformSupport {
    public static final BoundedCache CACHE;

    static {
        // Any Throwable, such as a missing class or method, is caught here, so class loading
        // always goes on to create CACHE.
        try {
            Class.forName("dalvik.system.VMStack").getMethod("getStackClass2", null);
            String callerClassName = getCallerClassName();
            CallerLookup.class.getName().equals(callerClassName);
        } catch (Throwable e) {
        }
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null) {
            "robolectric".equals(fingerprint);
        }
        CACHE = new BoundedCache(16);
    }

    public static String getCallerClassName() {
        try {
            return VMStack.getStackClass2().getName();
        } catch (Throwable e) {
            // Returns null instead of throwing when the stack call is missing or fails.
            return null;
        }
    }
}
