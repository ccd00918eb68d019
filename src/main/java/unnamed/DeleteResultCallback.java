package unnamed;

// SKELETON
public class DeleteResultCallback {
}
