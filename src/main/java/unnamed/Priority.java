/*
 * Three shared priority instances, each owning a separate FixedStack of tasks backed by a 16-slot
 * Task array.
 */
package unnamed;

public final class Priority {
    public static final Priority HIGH = new Priority();
    public static final Priority NORMAL = new Priority();
    public static final Priority LOW = new Priority();

    public final FixedStack queue = new FixedStack(new Task[16]);
}
