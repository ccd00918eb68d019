package unnamed;

// SKELETON
public class CountdownTask {
}
