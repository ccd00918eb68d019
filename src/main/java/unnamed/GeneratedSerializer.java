package unnamed;

/**
 * A serializer written for one class: it also gives the serializers of the class's elements, in
 * element order, and of its type parameters.
 */
public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
