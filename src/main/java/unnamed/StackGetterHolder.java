/*
 * Picks one StackFrameGetter when the class loads. Each named class is tried in array order
 * through its no-argument constructor, and the first that loads and builds is kept.
 */
package unnamed;

public abstract class StackGetterHolder {
    public static final String[] STACK_GETTER_CLASS_NAMES = {"com.google.common.flogger.util.StackWalkerStackGetter",
            "com.google.common.flogger.util.JavaLangAccessStackGetter"};
    public static final StackFrameGetter STACK_GETTER;

    static {
        // Uses the first named getter that can be loaded, else the default one.
        int i = 0;
        while (true) {
            StackFrameGetter getter;
            if (i < 2) {
                String className = STACK_GETTER_CLASS_NAMES[i];
                getter = null;
                try {
                    // Any failure here, such as a missing class, a class that is not a
                    // StackFrameGetter or a throwing constructor, is ignored and the next name is
                    // tried.
                    getter = (StackFrameGetter) Class.forName(className).asSubclass(StackFrameGetter.class).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable e) {
                }
                if (getter == null) {
                    i++;
                    continue;
                }
            } else {
                // Reached only after both names have failed.
                getter = new StackFrameGetter();
            }
            STACK_GETTER = getter;
            break;
        }
    }
}
