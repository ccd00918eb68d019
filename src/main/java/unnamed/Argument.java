package unnamed;

/** A value handed to a call; a Marker stands for an absent one. */
public interface Argument {
}
