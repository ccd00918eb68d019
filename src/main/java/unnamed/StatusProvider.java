/*
 * Singleton reporting SdkExtensionsCompat.getSdkExtension31Version() as its status code.
 */
package unnamed;

public final class StatusProvider {
    public static final StatusProvider INSTANCE = new StatusProvider();

    public final int getStatusCode() {
        return SdkExtensionsCompat.getSdkExtension31Version();
    }
}
