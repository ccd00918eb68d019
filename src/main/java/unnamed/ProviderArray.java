package unnamed;

public final class ProviderArray implements FontFamilyResult {
  public final FontEntry[] providers;

  public ProviderArray(FontEntry[] fontEntryArr) {
    this.providers = fontEntryArr;
  }
}
