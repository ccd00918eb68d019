package unnamed;

// SKEL
public class PointerIconServiceImpl {
}
