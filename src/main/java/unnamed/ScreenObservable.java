package unnamed;

/**
 * Module key of the special offer state of the main screen. Its implementation is an Observable
 * that tells its observers when an offer starts, changes or ends.
 */
public interface ScreenObservable {
}
