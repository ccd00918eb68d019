/*
 * Singleton whose getApiLevel reports SdkExtensionsCompat's AdServices extension version.
 */
package unnamed;

public final class SystemInfo {

    public final static SystemInfo INSTANCE = new SystemInfo();

    public final int getApiLevel() {
        return SdkExtensionsCompat.getAdServicesExtensionVersion();
    }
}
