package unnamed;

/** Told when a check mark is set or cleared. */
public interface CheckListener {
    void onCheckedChanged(boolean checked);
}
