/*
 * Exposes DefaultImpl.INSTANCE as a constant shared by every implementer.
 */
package unnamed;

public interface Defaults3 {
    public static final DefaultImpl DEFAULT = DefaultImpl.INSTANCE;

}
