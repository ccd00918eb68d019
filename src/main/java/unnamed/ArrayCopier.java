package unnamed;

/** Copies part of a byte array. */
public interface ArrayCopier {
    byte[] copyRange(byte[] array, int from, int to);
}
