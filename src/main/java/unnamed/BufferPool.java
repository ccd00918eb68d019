package unnamed;

// SKELETON
public class BufferPool {
}
