package unnamed;

/** The companion object of CustomerCenterEvent. */
public final class CustomerCenterEventCompanion {
}
