package unnamed;

// SKEL
public class LocalValueMap {
}
