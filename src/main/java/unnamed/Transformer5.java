package unnamed;

// SKELETON
public interface Transformer5 {
}
