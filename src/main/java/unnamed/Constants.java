/*
 * Exposes the single AppConstantsCompanion instance as a constant named Companion.
 */
package unnamed;

public interface Constants {

    public final AppConstantsCompanion Companion = AppConstantsCompanion.INSTANCE;
}
