package unnamed;

// SKEL
public class q34 {
}
