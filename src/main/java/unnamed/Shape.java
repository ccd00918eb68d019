package unnamed;

// SKEL
public interface Shape {
}
