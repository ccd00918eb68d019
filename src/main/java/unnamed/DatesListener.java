package unnamed;

/** Told when the selected dates changed. */
public interface DatesListener {
    void onChanged();
}
