/*
 * Wraps an array of font file entries as a single FamilyResourceEntry, keeping the array reference
 * as given.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class ProviderArray implements FamilyResourceEntry {
  public final FontFileResourceEntry[] providers;

  public ProviderArray(FontFileResourceEntry[] fontEntryArr) {
    this.providers = fontEntryArr;
  }
}
