package unnamed;

// SKELETON
public class r63 {
}
