package unnamed;

import android.os.StrictMode;

/** The priority and StrictMode policy a worker thread runs with (policy may be null). */
public final class ThreadPolicyHolder {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadPolicyHolder(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
