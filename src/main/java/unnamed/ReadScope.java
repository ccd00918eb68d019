package unnamed;

// SKEL
public class ReadScope {
}
