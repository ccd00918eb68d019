package unnamed;

// SKELETON
public class InsertAdapter {
}
