package unnamed;

// SKEL
public class ViewTask {
}
