/*
 * Describes an enum-kind serial type whose entry descriptors are built only on first access,
 * through a LazyValue wrapping a DeferredResourceLoader. Equality and hashing both depend on the
 * serial name and the entries, so two instances with the same name and entries compare equal.
 */
package unnamed;

public final class LazyEntryEnum extends PluginDescriptor {
   public final EnumKind defaultEntry;
   public final LazyValue entries;

   public LazyEntryEnum(String name, int count) {
      super(name, null, count);
      this.defaultEntry = EnumKind.INSTANCE;
      DeferredResourceLoader loader = new DeferredResourceLoader(count, name, this);
      this.entries = new LazyValue(loader);
   }

   @Override
   public final SerialKind getKind() {
      return this.defaultEntry;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (other != null && other instanceof SerialDescriptor) {
         SerialDescriptor otherDescriptor = (SerialDescriptor)other;
         
         // Only descriptors that report EnumKind and have the same serial name go on to the
         // comparison of cached serial-name lists.
         if (otherDescriptor.getKind() == EnumKind.INSTANCE && this.name.equals(otherDescriptor.getSerialName())) {
            return Objects2.areEqual(Navigation.cachedSerialNames(this), Navigation.cachedSerialNames(otherDescriptor));
         }

      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode();
      int hash = 1;
      EntryIterator iterator = new EntryIterator(this);

      while(iterator.hasNext()) {
         String entry = (String)iterator.next();
         int entryHash = 0;
         if (entry != null) {
            entryHash = entry.hashCode();
         }

         // Order-sensitive fold: for entries "A" and "B", hash goes 1 → 31+65=96 → 31*96+66=3042,
         // then the result is 31*nameHash+3042; a null entry adds 0.
         hash = 31 * hash + entryHash;
      }
      
      return 31 * result + hash;
   }

   @Override
   public final SerialDescriptor getEntry(int index) {
      // The first call runs the loader and caches the array; an out-of-range index throws
      // ArrayIndexOutOfBoundsException.
      SerialDescriptor[] allEntries = (SerialDescriptor[])this.entries.getValue();
      return allEntries[index];
   }

   @Override
   public final String toString() {
      EntryFormatter formatter = new EntryFormatter(3, this);
      String separator = ", ";
      String prefix = this.name.concat("(");
      String suffix = ")";
      int limit = 56;
      return CollectionUtils.joinToString(formatter, separator, prefix, suffix, null, limit);
   }
}
