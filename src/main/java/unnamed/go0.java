package unnamed;

/** A polymorphic serializer: c() is the name of its base class. */
public interface go0 {
    String c();
}
