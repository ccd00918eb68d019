/*
 * Immutable value pairing a font family name with its list of fonts; equality and hashing cover
 * both.
 */
package unnamed;

import java.util.List;

public final class DownloadedFontFamily {
  public final String family;
  public final List fonts;

  public DownloadedFontFamily(String family, List fonts) {
    this.family = family;
    this.fonts = fonts;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof DownloadedFontFamily) {
      DownloadedFontFamily that = (DownloadedFontFamily)other;
      return Objects2.areEqual(this.family, that.family) && this.fonts.equals(that.fonts);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
        // family and fonts are dereferenced directly, so both must be non-null before hashCode is
        // called.
        return  this.family.hashCode() * 31 + this.fonts.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("DownloadedFontFamily(family=");
    builder.append(this.family);
    builder.append(", fonts=");
    // Produces "DownloadedFontFamily(family=NAME, fonts=" followed by the list and a closing ')'.
    return MiscUtils2.appendListAndChar(builder, this.fonts, ')');
  }
}
