package unnamed;

/** A polymorphic serializer: c() is the name of its base class. */
public interface AbstractPolymorphicSerializer {
    String c();
}
