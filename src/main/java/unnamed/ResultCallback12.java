package unnamed;

// SKELETON
public class ResultCallback12 {
}
