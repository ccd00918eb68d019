package unnamed;

/** The modifier node of IdentityState: it keeps no state of its own. */
public final class IdentityStateNode extends BaseItem {
}
