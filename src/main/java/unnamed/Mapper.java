package unnamed;

/**
 * One name for several small roles, each implementer supporting its own: the two buttons of a
 * banner (onPrimaryClick, onSecondaryClick), the selection of a list row (select), and a lookup by
 * key (map). A role an implementer does not support throws.
 */
public interface Mapper {
    default void onPrimaryClick() {
        throw new UnsupportedOperationException("onPrimaryClick");
    }

    default void onSecondaryClick() {
        throw new UnsupportedOperationException("onSecondaryClick");
    }

    default void select(int index) {
        throw new UnsupportedOperationException("select");
    }

    default Object map(Object key) {
        throw new UnsupportedOperationException("map");
    }
}
