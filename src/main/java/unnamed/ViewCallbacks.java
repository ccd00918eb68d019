package unnamed;

// SKEL
public class ViewCallbacks {
}
