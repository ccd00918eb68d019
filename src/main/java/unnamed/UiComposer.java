package unnamed;

// SKEL
public class UiComposer {
}
