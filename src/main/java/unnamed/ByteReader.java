package unnamed;

// SKELETON
public interface ByteReader {
}
