package unnamed;

// SKEL
public class OtherState {
}
