package unnamed;

public interface PurchaseConstants {

    /**
     * Gives implementers one shared ConstantsCompanion instance.
     */
    ConstantsCompanion Companion = ConstantsCompanion.INSTANCE;

}
