/*
 * Stateless class whose only shown use is its single shared INSTANCE.
 */
package unnamed;

public final class DefaultHolder {

    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
