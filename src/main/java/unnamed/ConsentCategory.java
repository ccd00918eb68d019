/*
 * Groups consent types into categories; each constant keeps the array of types passed to it.
 */
package unnamed;

public enum ConsentCategory {
  STORAGE(ConsentType3.AD_STORAGE, ConsentType3.ANALYTICS_STORAGE),
  DMA(ConsentType3.AD_USER_DATA);

  public final ConsentType3[] consentTypes;

  ConsentCategory(ConsentType3... consentTypes) {
    this.consentTypes = consentTypes;
  }
}
