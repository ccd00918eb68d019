package unnamed;

// SKEL
public class FontDescriptor {
}
