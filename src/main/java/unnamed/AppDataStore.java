package unnamed;

/** The app's data store module, reached through the PurchasesServiceHolder key. */
public interface AppDataStore extends PurchasesServiceHolder {
}
