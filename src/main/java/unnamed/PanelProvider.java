package unnamed;

/** Gives the panel (handler) for an index. */
public interface PanelProvider {
    Object getPanel(int index);
}
