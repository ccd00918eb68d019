package unnamed;

/** The bound PhotoService: the photo repository over the app's data repository. */
public final class PhotoServiceImpl extends PhotoRepository {

    /** The repository the photo entries are read from and written to. */
    public AssetDataRepository getDataSource() {
        return EntryRepositoryImpl.data();
    }
}
