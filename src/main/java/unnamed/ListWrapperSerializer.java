/*
 * Converts a ListWrapper to and from a list of JSON elements. Deserializing decodes a list with
 * the JSON element serializer and wraps it. Serializing opens a collection structure sized to the
 * wrapper, writes each element at its index and then closes the structure.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ListWrapperSerializer implements KSerializer {
  public static final ListWrapperSerializer INSTANCE;
  public static final JsonArraySerializerDescriptor descriptor;

  static {
    ListWrapperSerializer listWrapperSerializer = new ListWrapperSerializer();
    INSTANCE = listWrapperSerializer;
    descriptor = JsonArraySerializerDescriptor.INSTANCE;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    FieldOps.checkDecoder(decoder);
    return
        new ListWrapper((List) new ListDecoder(JsonElementSerializer.INSTANCE).decode(decoder));
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Any value that is not a ListWrapper fails here with ClassCastException.
    Collection collection = (ListWrapper) value;
    FieldOps.checkEncoder(encoder);
    KSerializer elementSerializer = JsonElementSerializer.INSTANCE;
    ListEncodingDescriptor descriptor =
        new ListEncodingDescriptor(
            Objects.requireNonNull(elementSerializer.getDescriptor()));
    // The size is read once and the loop reads exactly that many elements, so the collection must
    // not change while it is being encoded.
    int size = collection.size();
    CollectionEncoder compositeEncoder = encoder.getInlineEncoder(descriptor, size);
    Iterator iterator = collection.iterator();
    for (int i = 0; i < size; i++) {
      Object element = iterator.next();
      compositeEncoder.encodeSerializableElement(descriptor, i, elementSerializer, element);
    }
    // The structure is closed after the last element; an empty wrapper opens a size-0 collection
    // and closes it at once.
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
