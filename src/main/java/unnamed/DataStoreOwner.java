package unnamed;
public class DataStoreOwner {
}
