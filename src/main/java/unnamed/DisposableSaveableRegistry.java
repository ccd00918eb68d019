package unnamed;

// SKEL
public class DisposableSaveableRegistry {
}
