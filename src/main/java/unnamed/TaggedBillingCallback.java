package unnamed;

/** Callback of a purchase report made under an explicit tag; kind selects the follow-up. */
public final class TaggedBillingCallback {
    public final BillingController controller;
    public final int kind;

    public TaggedBillingCallback(BillingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
