/*
 * Maps an array of stack frames to a filtered array of frames.
 */
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackFrames);
}
