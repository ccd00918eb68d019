package unnamed;

// SKEL
public class SavedStateStore {
}
