/*
 * Declares operations over Placeable elements within a MeasureScope: reading an element's size and
 * index, working with size and offset arrays, computing a long offset and creating a
 * RequestState2.
 */
package unnamed;

public interface PlaybackSource {
    void apply(int index, int[] sizes, int[] offsets, MeasureScope context);

    RequestState2 create(Placeable[] elements, MeasureScope context, int[] sizes, int count, int flags);

    long computeOffset(int start, int end, int step, boolean reverse);

    int getSize(Placeable element);

    int getIndex(Placeable element);
}
