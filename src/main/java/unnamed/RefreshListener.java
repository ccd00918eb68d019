package unnamed;

/** Asked to reload the list it shows. */
public interface RefreshListener {
    void refreshList();
}
