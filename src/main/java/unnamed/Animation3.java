package unnamed;

// SKEL
public interface Animation3 {
}
