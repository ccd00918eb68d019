package unnamed;

/** Places children: computes the offsets of the given sizes in the available space. */
public interface KeyProvider {
    void calculateOffsets(int totalSize, int[] sizes, MeasureOptions direction, int[] outPositions);
}
