package unnamed;

// SKEL
public class BindingCallback {
}
