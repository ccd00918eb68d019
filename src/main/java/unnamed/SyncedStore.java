package unnamed;
public class SyncedStore {
}
