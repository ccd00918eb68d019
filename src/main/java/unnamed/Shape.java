package unnamed;

/** A paywall mask shape. */
public interface Shape {
}
