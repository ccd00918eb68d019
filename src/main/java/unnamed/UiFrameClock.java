package unnamed;

// SKEL
public class UiFrameClock {
}
