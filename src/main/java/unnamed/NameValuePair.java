/*
 * Immutable pairing of a name with a DataBundle value.
 */
package unnamed;

public final class NameValuePair {
   public final String name;
   public final DataBundle value;

   public NameValuePair(String name, DataBundle value) {
      super();
      this.name = name;
      this.value = value;
   }
}
