package unnamed;

/** Writes a message of one type with the given writer. */
public interface MessageSchema {
    void writeTo(ProtoMessage message, TaggedDispatcher writer);
}
