package unnamed;

/**
 * The partial properties of a paywall component (every field may be null, meaning "no change"),
 * as a component override carries them.
 */
public interface PartialComponentSpec {
}
