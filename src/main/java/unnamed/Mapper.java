package unnamed;

/** The actions of a banner's buttons and of a selectable list row. */
public interface Mapper {
    void onPrimaryClick();

    void onSecondaryClick();

    void select(int index);
}
