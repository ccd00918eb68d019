package unnamed;

// SKELETON
public interface DialogShownListener {
}
