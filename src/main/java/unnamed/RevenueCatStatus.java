package unnamed;

/** Whether RevenueCat is set up and answering (its offerings then decide the purchase screens). */
public interface RevenueCatStatus {
    boolean isActive();
}
