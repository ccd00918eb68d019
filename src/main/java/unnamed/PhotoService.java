package unnamed;

/** Module key of the stored body photos (bound to PhotoServiceImpl, a PhotoRepository). */
public interface PhotoService {
}
