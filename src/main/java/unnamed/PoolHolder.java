/*
 * Holds one CallbackHost, created with the argument 4, per instance.
 */
package unnamed;

public final class PoolHolder {

    public final CallbackHost pool = new CallbackHost(4);
}
