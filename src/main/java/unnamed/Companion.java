package unnamed;

public final class Companion
{ public final TypeSerializer serializer()
  { return ItemSerializer.INSTANCE; }
}
