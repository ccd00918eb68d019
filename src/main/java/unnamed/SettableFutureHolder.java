package unnamed;

// SKELETON
public class SettableFutureHolder {
}
