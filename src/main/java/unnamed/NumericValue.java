package unnamed;

/** A number held by a composed value. */
public interface NumericValue {
}
