package unnamed;

/** Pool of reusable byte arrays. */
public interface BufferPool {
    Object get(int size, Class type);

    void put(Object array);
}
