/*
 * A single-method contract that exposes one stored value as an untyped Object.
 */
package unnamed;

public interface ValueHolder
{
    Object getValue();
}
