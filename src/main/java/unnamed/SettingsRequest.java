package unnamed;

/** The settings endpoint of the crash reporter and the factory of its requests. */
public final class SettingsRequest {
    public final String url;
    public final RequestFactory requestFactory;

    public SettingsRequest(String url, RequestFactory requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }
}
