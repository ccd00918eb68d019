package unnamed;

// SKEL
public class ReloadHelper {
}
