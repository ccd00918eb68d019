/*
 * Wraps an optional dismiss configuration and builds equality, hashing and text from that one
 * field, so two instances with equal configs compare equal.
 */
package unnamed;

public final class ExitOffers {
  public static final ExitOffersCompanion Companion = new ExitOffersCompanion();
  public final DismissConfig dismiss;

  public ExitOffers(int mask, DismissConfig dismiss) {
    // Bit 0 of the mask tells whether dismiss was given
    if ((mask & 1) == 0) {
      // An even mask such as 0 or 2 ends up here and drops any config that was passed in.
      this.dismiss = null;
      return;
    }
    this.dismiss = dismiss;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ExitOffers)) {
      return false;
    } else {
      ExitOffers offers = (ExitOffers) other;
      return Objects2.areEqual(this.dismiss, offers.dismiss);
    }
  }

  @Override
  public final int hashCode() {
    DismissConfig dismiss = this.dismiss;
    int hash;
    if (dismiss == null) {
      hash = 0;
    } else {
      // A null dismiss hashes to 0; otherwise only the content field of the dismiss config feeds
      // the hash.
      hash = dismiss.content.hashCode();
    }

    return hash;
  }

  @Override
  public final String toString() {
    return "ExitOffers(dismiss=" + this.dismiss + ')';
  }
}
