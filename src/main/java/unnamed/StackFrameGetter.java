package unnamed;

/**
 * Finds the caller of a class on the current stack. This one walks a new Throwable's stack trace;
 * StackGetterHolder loads a faster named subclass when one is present.
 */
public class StackFrameGetter {

    /**
     * The frame that called into target: the first frame after the last run of frames in target,
     * after skipping skip frames. Null when target is not on the stack.
     */
    public StackTraceElement callerOf(Class target, int skip) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = target.getName();
        boolean found = false;
        for (int i = skip + 1; i < stack.length; i++) {
            if (stack[i].getClassName().equals(name)) {
                found = true;
            } else if (found) {
                return stack[i];
            }
        }
        return null;
    }
}
