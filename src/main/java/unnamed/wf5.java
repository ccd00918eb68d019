package unnamed;

// SKELETON
public class wf5 {
}
