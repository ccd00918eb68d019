package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import java.io.InputStream;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Small helpers shared by several bundled libraries. */
public final class AttrUtils {
    /** Guards the structural changes of sub-list views. */
    public static final Object LOCK = new Object();

    private AttrUtils() {
    }

    /** The body stream of a response holder. */
    public static InputStream openStream(Object holder) {
        if (holder instanceof InputStream) {
            return (InputStream) holder;
        }
        try {
            return (InputStream) holder.getClass().getField("first").get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No body stream in " + holder, e);
        }
    }

    public static CoroutineContext withDispatcher(MainCoroutineDispatcher main, CoroutineDispatcher dispatcher) {
        return main.plus(dispatcher);
    }

    /** A host name in canonical form: IP addresses normalized, names lower-cased. */
    public static String normalizeHost(String host) {
        String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        if (h.indexOf(':') >= 0 || h.matches("[0-9.]+")) {
            try {
                return InetAddress.getByName(h).getHostAddress();
            } catch (java.net.UnknownHostException e) {
                return null;
            }
        }
        return h.toLowerCase(Locale.US);
    }

    /** The attribute when the view's theme defines it, else the platform accent colour attribute. */
    public static int resolveAttr(View view, int attr) {
        TypedValue value = new TypedValue();
        return view.getContext().getTheme().resolveAttribute(attr, value, true) ? attr : android.R.attr.colorAccent;
    }

    /** The frame clock together with the dispatcher that runs its frames. */
    public static CoroutineContext provideFrameClock(ChoreographerExecutor executor, UiFrameClock clock) {
        return executor.plus(clock);
    }

    public static CoroutineContext combine(ChoreographerExecutor executor, UiFrameClock clock) {
        return executor.plus(clock);
    }

    /** Detaches a scope: nothing is pending in it any more. */
    public static void detach(ScopeState state) {
        state.pending = null;
    }

    /** The attributes without null keys or values, in their order. */
    public static Map normalize(Map attributes) {
        Map result = new LinkedHashMap();
        for (Object o : attributes.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (e.getKey() != null && e.getValue() != null) {
                result.put(e.getKey(), e.getValue());
            }
        }
        return result;
    }

    /** The name of this process. */
    public static String r(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /** Re-entry of a suspended call that finished: its result is Unit. */
    public static Object resumeWith(Object first, Object second, boolean flag, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The modification count of a backing collector: collectors do not count changes, so 0. */
    public static int getModification(Object list) {
        return 0;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** The holder's context with the dispatcher added. */
    public static CoroutineContext plus(CoroutineScopeHolder holder, Object dispatcher) {
        return dispatcher instanceof CoroutineContext ? holder.context.plus((CoroutineContext) dispatcher) : holder.context;
    }
}
