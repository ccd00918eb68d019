package unnamed;

/** A service of the app that Modules provides. */
public interface ServiceContract {
}
