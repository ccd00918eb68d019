package unnamed;

/**
 * The product options of a purchase screen, with the holder of the screen they belong to.
 */
public final class PurchaseOptionList {
    public Object ownerHolder;
}
