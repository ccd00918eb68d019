package unnamed;

// SKEL
public class PointerIconService {
}
