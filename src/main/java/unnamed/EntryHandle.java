/*
 * Points to an entry in an EntryStore by key and finds it in two steps: the key gives a LayoutNode
 * through nodesByKey, then the node gives an EntryState through statesByNode. isVisible reads that
 * state's visibility for every kind except 0.
 */
package unnamed;

public final class EntryHandle {
   public final int kind;
   public final EntryStore owner;
   public final Object key;

   public EntryHandle(EntryStore owner, Object key, int kind) {
      super();
      this.kind = kind;
      this.owner = owner;
      this.key = key;
   }

   private final void reset() {
   }

   /**
    * Returns null when the key has no node; otherwise returns whatever statesByNode holds for the
    * node, which may also be null.
    */
   public EntryState getEntry() {
      EntryStore store = this.owner;
      LayoutNode node = (LayoutNode)store.nodesByKey.get(this.key);
      if (node != null) {
         return (EntryState)store.statesByNode.get(node);
      }

      return null;
   }

   /**
    * Kind 0 is always visible without a lookup; other kinds count as visible when the entry or its
    * visibility is absent.
    */
   public final boolean isVisible() {
      boolean visible = true;
      switch (this.kind) {
         case 0:
            break;
         default:
            EntryState entry = this.getEntry();
            if (entry != null) {
               EntryVisibility visibility = entry.visibility;
               if (visibility != null) {
                  visible = visibility.isVisible();
               }
            }
      }

      return visible;
   }
}
