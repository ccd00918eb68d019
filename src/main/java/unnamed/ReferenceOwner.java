package unnamed;

/** The object a WeakPayloadRef refers to weakly. */
public interface ReferenceOwner {
}
