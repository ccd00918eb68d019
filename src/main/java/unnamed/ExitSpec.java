package unnamed;

// SKEL
public class ExitSpec {
}
