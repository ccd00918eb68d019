/*
 * Interface whose only member, Companion, points at the shared AppConstantsCompanion.INSTANCE.
 */
package unnamed;

public interface AppConstants {
    AppConstantsCompanion Companion = AppConstantsCompanion.INSTANCE;
}
