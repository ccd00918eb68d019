package unnamed;

/** The automatic-backup setting seen as an observable: newToken tells its observers it changed. */
public interface SubscriptionTokens extends DataSetObservableExtension {
}
