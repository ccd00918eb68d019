package unnamed;

// SKEL
public class ViewModelHost {
}
