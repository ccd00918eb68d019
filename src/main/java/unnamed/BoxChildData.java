package unnamed;

// SKEL
public class BoxChildData {
}
