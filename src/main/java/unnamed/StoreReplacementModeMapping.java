/*
 * Value type that ties a Play Billing client mode to backend names and a ReplacementMode, with
 * equality, hashing and text built from all four fields. The galaxy name may be null and equals
 * and hashCode allow for that, while the legacy name and the replacement mode are dereferenced
 * directly.
 */
package unnamed;

import com.revenuecat.purchases.ReplacementMode;

public final class StoreReplacementModeMapping {
  public final String legacyPlayBackendName;
  public final String galaxyBackendName;
  public final int playBillingClientMode;
  public final ReplacementMode googleReplacementMode;

  public StoreReplacementModeMapping(int playBillingClientMode,
                                     String legacyPlayBackendName, String galaxyBackendName,
                                     ReplacementMode googleReplacementMode) {
    // Fails fast with NullPointerException when the replacement mode is null, before any field is
    // set.
    googleReplacementMode.getClass();
    this.playBillingClientMode = playBillingClientMode;
    this.legacyPlayBackendName = legacyPlayBackendName;
    this.galaxyBackendName = galaxyBackendName;
    this.googleReplacementMode = googleReplacementMode;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    } else {
      boolean result;
      if(other instanceof StoreReplacementModeMapping) {
        StoreReplacementModeMapping mapping = (StoreReplacementModeMapping)other;
        // The mode is compared with ==, and only the nullable galaxy name goes through
        // Objects2.equals.
        if(this.playBillingClientMode == mapping.playBillingClientMode && this.legacyPlayBackendName.equals(mapping.legacyPlayBackendName) && Objects2.equals(this.galaxyBackendName, mapping.galaxyBackendName) && this.googleReplacementMode == mapping.googleReplacementMode) {
          result = true;
          return result;
        }
      }

      result = false;
      return result;
    }
  }

  @Override
  public final int hashCode() {
    // Starts from the client mode times 31 and folds in the legacy name through HashUtils.combine.
    int hash = HashUtils.combine(Integer.hashCode(this.playBillingClientMode) * 31, this.legacyPlayBackendName, 31);
    String galaxyName = this.galaxyBackendName;
    int galaxyHash;
    if(galaxyName == null) {
      galaxyHash = 0;
    } else {
      galaxyHash = galaxyName.hashCode();
    }

    // A null galaxy name contributes 0, so mappings without one still hash without error.
    hash = (hash + galaxyHash) * 31;
    return hash + this.googleReplacementMode.hashCode();
  }

  @Override
  public final String toString() {
    int playBillingClientMode = this.playBillingClientMode;
    String legacyPlayBackendName = this.legacyPlayBackendName;
    String galaxyBackendName = this.galaxyBackendName;
    ReplacementMode googleReplacementMode = this.googleReplacementMode;
    return "StoreReplacementModeMapping(playBillingClientMode=" + playBillingClientMode + ", legacyPlayBackendName=" + legacyPlayBackendName + ", galaxyBackendName=" + galaxyBackendName + ", googleReplacementMode=" + googleReplacementMode + ")";
  }
}
