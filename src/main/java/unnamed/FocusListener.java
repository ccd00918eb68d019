package unnamed;

/** Told when a view becomes enabled (focusable) or disabled. */
public interface FocusListener {
    void setEnabledState(boolean enabled);
}
