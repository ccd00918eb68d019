package unnamed;

// SKEL
public interface Markable {
}
