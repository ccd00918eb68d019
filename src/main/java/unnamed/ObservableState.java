package unnamed;

// SKEL
public class ObservableState {
}
