package unnamed;

// SKEL
public class EnterSpec {
}
