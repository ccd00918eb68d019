package unnamed;

/** A paywall shape: the outline of a component (stack, tabs) or the mask of an image. */
public interface Shape {
}
