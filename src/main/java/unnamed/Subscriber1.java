package unnamed;

// SKELETON
public class Subscriber1 {
}
