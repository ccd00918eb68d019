/*
 * Adds no members; its constructors either pass a tc7 value to fc7 or use fc7's no-argument
 * constructor.
 */
package unnamed;

public final class ProtoWrapper extends fc7 {

    public ProtoWrapper(tc7 insets) {
        super(insets);
    }

    public ProtoWrapper() {
    }
}
