package unnamed;

/** SKELETON core1 */
public final class DefaultSinkHolder {
    public DefaultSinkHolder(Object p1) {
    }

}
