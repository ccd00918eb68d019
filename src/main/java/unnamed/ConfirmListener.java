package unnamed;

// SKELETON
public interface ConfirmListener {
}
