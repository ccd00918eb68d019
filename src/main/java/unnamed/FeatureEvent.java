package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Small shared objects told apart by kind: 3 the default pool marker, 10 the default capacity, 11 the
 * data of a premium feature row, 15 an ownership token of a persistent map, 24 the stack-trace
 * filter that keeps at most 1024 frames.
 */
public final class FeatureEvent implements StackTraceFilter {
    public final int kind;

    public FeatureEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackFrames) {
        if (stackFrames.length <= 1024) {
            return stackFrames;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackFrames, 0, trimmed, 0, 512);
        System.arraycopy(stackFrames, stackFrames.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    /** True when running on Android (the Dalvik/ART VM). */
    public static boolean isAndroid() {
        return "Dalvik".equals(System.getProperty("java.vm.name")) || System.getProperty("java.vendor", "").contains("Android")
                || android.os.Build.VERSION.SDK_INT > 0;
    }

    /** The ALPN names of the given protocols, HTTP/1.0 left out. */
    public static List protocolNames(List protocols) {
        ArrayList names = new ArrayList();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
