package unnamed;

// SKELETON
public class PendingItem {
}
