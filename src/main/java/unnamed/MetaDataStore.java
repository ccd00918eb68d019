package unnamed;
public class MetaDataStore {
}
