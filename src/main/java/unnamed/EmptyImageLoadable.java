package unnamed;

/** A picture source with nothing set: loading it clears the view. */
public final class EmptyImageLoadable extends AssetSource {
}
