package unnamed;

/** What a clicked action row does. */
public interface ItemAction {
    void perform();
}
