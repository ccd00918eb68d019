package unnamed;

/**
 * A pointer icon: what the pointer looks like over a part of the screen. AndroidPointerIcon is
 * the platform icon of a given type.
 */
public interface Descriptor {
}
