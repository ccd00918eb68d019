package unnamed;

/**
 * Finds the caller of a class on the current stack. This one walks a new Throwable's stack trace;
 * StackGetterHolder loads a faster named subclass when one is present.
 */
public class StackFrameGetter {
}
