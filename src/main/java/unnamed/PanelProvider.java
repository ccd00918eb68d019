package unnamed;

// SKELETON
public interface PanelProvider {
}
