package unnamed;

/** The companion object of PurchaseStore. */
public final class w96 {
}
