/*
 * Immutable pair of a font-padding flag and an emoji match mode, with value equality, a matching
 * hash and a readable string.
 */
package unnamed;

public final class PlatformParagraphStyle {

    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

   /**
    * The arguments come in the reverse of the field order, with emojiSupportMatch first.
    */
   public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
      this.includeFontPadding = includeFontPadding;
      this.emojiSupportMatch = emojiSupportMatch;
   }

   /**
    * The default is emojiSupportMatch 0 with font padding off.
    */
   public PlatformParagraphStyle() {
      this(0, false);

   }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
           return true;
        } else if (!(obj instanceof PlatformParagraphStyle)) {
           return false;
        } else {
           PlatformParagraphStyle other = (PlatformParagraphStyle)obj;
           boolean includeFontPadding = other.includeFontPadding;
           if (this.includeFontPadding != includeFontPadding) {
              return false;
           } else if (this.emojiSupportMatch != other.emojiSupportMatch) {
              return false;
           } else {
              return true;
           }
        }
     }

     @Override
     public final int hashCode() {
        boolean value = this.includeFontPadding;
        int hash = Boolean.hashCode(value);
        hash = hash * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (false, 0) hashes to 1237 *
        // 31 + 0 = 38347.
        return Integer.hashCode(this.emojiSupportMatch) + hash;
     }

   @Override
   public final String toString() {
      return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchFormatter.format(this.emojiSupportMatch) + ")";
   }
}
