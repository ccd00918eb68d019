package unnamed;

// SKEL
public class Easing {
}
