package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.CoroutineContext;

/**
 * A small object shared by several merged classes; {@code kind} tells which one it is: a
 * coroutine-context key (14), an HTTP connection opener (21), a byte-buffer converter (8), a source
 * of the current app-user id, the owner of a suspending call.
 */
public class PluginFactory implements CoroutineContext.Key {
    public final int kind;

    public PluginFactory(int kind) {
        this.kind = kind;
    }

    /** The UTF-8 bytes of the string. */
    public static byte[] encodeUtf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /** Opens a connection to the url with the given connect and read timeouts. */
    public ConnectionHandle openConnection(int connectTimeout, String url, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        return new ConnectionHandle(connection);
    }

    /** Re-entered by a suspended call's continuation; gives back the result it holds. */
    public Object create(Object first, Object second, CoroutineContinuation continuation) {
        return continuation.result;
    }
}
