package unnamed;

/** The callbacks of a Play services client connection: the client, and the calls waiting for it. */
public class ClientCallbacks {
    public ApiClient client;
    public final java.util.ArrayDeque<Runnable> pending = new java.util.ArrayDeque<>();

    /** Runs the calls that waited for the connection, in order. */
    public void process() {
        while (!pending.isEmpty()) {
            pending.poll().run();
        }
    }
}
