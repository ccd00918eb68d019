package unnamed;

// SKEL
public class UiModifier {
}
