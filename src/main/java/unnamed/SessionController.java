package unnamed;

import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the current session: its id, its flags, the recorder of its events and the handler of
 * uncaught exceptions. service is the measurement service the session belongs to.
 */
public class SessionController {
    public Object service;
    public UncaughtHandler exceptionHandler;
    public EventRecorder eventRecorder;
    public final ConcurrentHashMap<String, Boolean> sessionFlags = new ConcurrentHashMap<>();
    public volatile String sessionId;
    public volatile boolean initialized = true;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Not allowed on the main thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void setSessionFlag(String name, Boolean value) {
        sessionFlags.put(name, value);
    }

    public String currentSessionId() {
        return sessionId;
    }

    public void openSession(String id) {
        sessionId = id;
        initialized = true;
    }
}
