package unnamed;

/**
 * One product option of a purchase screen, with the listener told when it is selected.
 */
public final class PurchaseOptionView {
    public Object listener;
}
