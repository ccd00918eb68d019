/*
 * A serial kind that carries an int options value; DEFAULT is the shared instance built with 15.
 */
package unnamed;

public final class DefaultBuffer extends SerialKind {

    public static final DefaultBuffer DEFAULT;
    public final int options;

    public DefaultBuffer(int options) {
        this.options = options;
    }

    static {
        DEFAULT = new DefaultBuffer(15);
    }
}
