package unnamed;

import android.util.Log;

/**
 * Logs a message with up to three arguments, at a level (3 debug, 4 info, 5 warn, 6 error);
 * the two flags say whether to log it at all and whether to include the stack.
 */
public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public final void M(int level, boolean enabled, boolean withStack, String message, Object arg1, Object arg2, Object arg3) {
        if (!enabled && level < 5) {
            return;
        }
        String text = message;
        Object[] args = {arg1, arg2, arg3};
        for (Object arg : args) {
            if (arg != null) {
                text = text.replaceFirst("%s|\\{\\}", java.util.regex.Matcher.quoteReplacement(String.valueOf(arg)));
            }
        }
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), this.tag, withStack ? text + "\n" + Log.getStackTraceString(new Throwable()) : text);
    }
}
