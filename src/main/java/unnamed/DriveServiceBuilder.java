/*
 * Holds the settings that DriveClient copies when it is constructed: the root URL and application
 * name, plus opaque transport, initializer and credential objects.
 */
package unnamed;

/**
 * Settings of a DriveClient: transport, root URL, request initializer and credential.
 */
public final class DriveServiceBuilder {
    public final Object transport;
    public final String rootUrl;
    public final Object requestInitializer;
    public final Object credential;
    /**
     * This is the only mutable field. DriveClient copies it in its constructor, so it must be set
     * before the client is built.
     */
    public String applicationName;

    public DriveServiceBuilder(Object transport, String rootUrl, Object requestInitializer, Object credential) {
        this.transport = transport;
        this.rootUrl = rootUrl;
        this.requestInitializer = requestInitializer;
        this.credential = credential;
    }
}
