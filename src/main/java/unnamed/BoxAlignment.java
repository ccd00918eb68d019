package unnamed;

/** Places content of one size in a space of another (Compose's Alignment). */
public interface BoxAlignment {
    /**
     * size and space are packed as (width << 32) | height; the result is the offset of the
     * content packed as (x << 32) | y.
     */
    long align(long size, long space, LayoutDir layoutDirection);
}
