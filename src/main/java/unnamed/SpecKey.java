/*
 * Immutable key holding six spec values. create builds a new SpecNode from them, and update writes
 * the same values into an existing SpecNode. equals and hashCode compare keys by these values.
 */
package unnamed;

final class SpecKey extends NodeBase {
   public final OriginSpec origin;
   public final DestinationSpec destination;
   public final boolean enabled;
   public final boolean visible;
   public final StyleSpec style;
   public final StaticProvidable modifier;

   public SpecKey(OriginSpec origin, DestinationSpec destination, boolean enabled, boolean visible, StyleSpec style, StaticProvidable modifier) {
      this.origin = origin;
      this.destination = destination;
      this.enabled = enabled;
      this.visible = visible;
      this.style = style;
      this.modifier = modifier;
   }

   @Override
   public ElementNode create() {
      return new SpecNode(this.origin, this.destination, this.enabled, this.visible, this.style, this.modifier);
   }

   @Override
   public void update(ElementNode node) {
      // The node must be a SpecNode, or the cast throws ClassCastException.
      SpecNode specNode = (SpecNode)node;
      specNode.applySpec(this.origin, this.destination, this.enabled, this.visible, this.style, this.modifier);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // Requires the exact class, not just an instanceof match.
         if (other != null && SpecKey.class == other.getClass()) {
            SpecKey that = (SpecKey)other;
            // modifier is compared by identity, while the other object fields go through
            // Objects2.areEqual.
            if (Objects2.areEqual(this.origin, that.origin) && Objects2.areEqual(this.destination, that.destination) && this.enabled == that.enabled && this.visible == that.visible && Objects2.areEqual(this.style, that.style) && this.modifier == that.modifier) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A null origin, destination or style contributes 0 to the hash.
      OriginSpec origin = this.origin;
      int originHash;
      if (origin != null) {
         originHash = origin.hashCode();
      } else {
         originHash = 0;
      }

      int result = originHash * 31;
      DestinationSpec destination = this.destination;
      int destinationHash = 0;
      if (destination != null) {
         destinationHash = destination.hashCode();
      }

      result = HashUtils.mixBoolean(HashUtils.mixBoolean((result + destinationHash) * 31, 31, this.enabled), 961, this.visible);
      StyleSpec style = this.style;
      int styleHash = 0;
      if (style != null) {
         // style is hashed by its value field, not by its own hashCode.
         styleHash = Integer.hashCode(style.value);
      }

      // modifier is dereferenced directly, so it must be non-null before hashing.
      return (result + styleHash) * 31 + this.modifier.hashCode();
   }
}
