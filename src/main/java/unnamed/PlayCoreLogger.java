/*
 * Tagged logger value: FLAT and HALF_OPENED are kind-0 instances whose toString is their name, and
 * the other constructors set kinds 2, 4 and 5, the last prefixing the tag with this process's UID
 * and PID. formatMessage passes the tag, " : " and the formatted message to Logger3.concat, and
 * logInfo and logWarning call it only when the "PlayCore" tag is loggable at their level; writeTo
 * writes the tag alone.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

public final class PlayCoreLogger implements Writable {
    public static final PlayCoreLogger FLAT;
    public static final PlayCoreLogger HALF_OPENED;
    // Variant id; only variant 0 prints its tag from toString().
    public final int kind;
    /**
     * Null when built by the no-argument constructor.
     */
    public String tag;

    static {
        PlayCoreLogger playCoreLogger = new PlayCoreLogger("FLAT", 0);
        FLAT = playCoreLogger;
        PlayCoreLogger playCoreLogger2 = new PlayCoreLogger("HALF_OPENED", 0);
        HALF_OPENED = playCoreLogger2;
    }

    public PlayCoreLogger() {
        this.kind = 2;
    }

    public PlayCoreLogger(String str, int i) {
        this.kind = i;
        this.tag = str;
    }

    public PlayCoreLogger(LoggerSpec loggerSpec) {
        this.kind = 4;
        this.tag = loggerSpec.tag;
    }

    public PlayCoreLogger(String str) {
        this.kind = 5;
        // Example: uid 10123 and pid 4567 give the prefix "UID: [10123]  PID: [4567] " before str.
        this.tag = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    /**
     * With no arguments str2 is kept as is, so a lone % in it is never parsed; a pattern that
     * fails, such as "n=%d" with "x", falls back to "n=%d [x]".
     */
    public static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException unused) {
                new StringBuilder("Unable to format ").append(str2);
                String joined = TextUtils.join(", ", objArr);
                str2 = new StringBuilder(str2).append(" [").append(joined).append("]").toString();
            }
        }
        return Logger3.concat(str, " : ", str2);
    }

    public void logInfo(String str, Object... objArr) {
        // Levels 4 and 5 are Log.INFO and Log.WARN.
        if (Log.isLoggable("PlayCore", 4)) {
            formatMessage(this.tag, str, objArr);
        }
    }

    public void logWarning(String str, Object... objArr) {
        if (Log.isLoggable("PlayCore", 5)) {
            formatMessage(this.tag, str, objArr);
        }
    }

    @Override // unnamed.Writable
    public void writeTo(WriteContext writeContext) {
        writeContext.writer.writeString(this.tag);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.tag;
            default:
                return super.toString();
        }
    }
}
