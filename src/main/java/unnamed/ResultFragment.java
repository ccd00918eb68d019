package unnamed;

// SKELETON
public class ResultFragment {
}
