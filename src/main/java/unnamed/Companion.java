package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class Companion
{ /** The item's serializer (ItemSerializer.INSTANCE) is missing from the sources; nothing calls this here. */
  public final KSerializer serializer()
  { throw new SerializationException("Serializer for the item type is not part of this build"); }
}
