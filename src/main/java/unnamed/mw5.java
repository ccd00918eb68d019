package unnamed;

// SKELETON
public class mw5 {
}
