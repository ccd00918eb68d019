package unnamed;

// SKEL
public class zf3 {
}
