/*
 * Writes each message through android.util.Log.println at the priority and tag fixed at
 * construction; each overload appends its arguments to the message after a colon, separated by
 * commas.
 */
package unnamed;

import android.util.Log;

/** One log level of the analytics service: writes messages with up to three arguments. */
public final class LogChannel {
    public final int priority;
    public final String tag;

    public LogChannel(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    /**
     * For example, log("saved", 3) writes "saved: 3".
     */
    public void log(String message, Object first) {
        Log.println(priority, tag, message + ": " + first);
    }

    public void log(String message, Object first, Object second) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void log(String message, Object first, Object second, Object third) {
        Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }

    /**
     * Takes the argument before the message and passes both on to the two-argument log.
     */
    public void logArg(Object argument, String message) {
        log(message, argument);
    }
}
