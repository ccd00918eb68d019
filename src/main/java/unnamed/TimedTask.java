/*
 * Abstract transition listener holding a timestamp and an attempt count, with an abstract
 * execute().
 */
package unnamed;

public abstract class TimedTask extends EmptyTransitionListener {
    public long timestampMillis;
    public int attempts;

    public abstract void execute();
}
