package unnamed;

public abstract class ConstantsHolder2 {

    /**
     * One shared companion, created when the class is initialized.
     */
    public static final ConstantsHolderCompanion Companion =
            new ConstantsHolderCompanion();
}
