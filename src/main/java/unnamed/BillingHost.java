package unnamed;

/** A screen whose data comes from billing and reloads once billing is ready. */
public interface BillingHost {
    void reloadData();
}
