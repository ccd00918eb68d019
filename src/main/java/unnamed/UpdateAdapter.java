package unnamed;

// SKELETON
public class UpdateAdapter {
}
