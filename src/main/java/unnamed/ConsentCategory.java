package unnamed;

public enum ConsentCategory {
  /**
   * STORAGE covers both ad and analytics storage, while DMA covers only ad user data.
   */
  STORAGE(ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE),
  DMA(ConsentType.AD_USER_DATA);

  public final ConsentType[] consentTypes;

  ConsentCategory(ConsentType... consentTypes) {
    this.consentTypes = consentTypes;
  }
}
