package unnamed;

/** Lends byte arrays for temporary use. */
public interface ArrayPool {
    byte[] temp(byte[] array, int offset, int length);
}
