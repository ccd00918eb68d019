package unnamed;

// SKEL
public class FetchCallbackState {
}
