package unnamed;

/** The app's photo repository, as bound for the PhotoRepository key. */
public class PhotoRepositoryImpl extends PhotoRepository {
}
