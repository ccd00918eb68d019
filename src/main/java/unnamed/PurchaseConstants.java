package unnamed;

public interface PurchaseConstants {

    /**
     * Gives implementers one shared companion instance.
     */
    AppConstantsCompanion Companion = AppConstantsCompanion.INSTANCE;

}
