/*
 * serializer() returns the shared WebViewSerializer.INSTANCE on every call.
 */
package unnamed;

public final class WebViewSerializerCompanion {

    public final KSerializer serializer() {
        return WebViewSerializer.INSTANCE;
    }
}
