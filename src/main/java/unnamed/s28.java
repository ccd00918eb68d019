package unnamed;

/** A list field of a protocol message. */
public interface s28 extends ProtoList {
}
