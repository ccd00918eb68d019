package unnamed;

/** Module key of the user's data source whose changes the special offers engine watches. */
public interface ObserverService {
}
