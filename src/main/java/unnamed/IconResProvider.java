package unnamed;

/** Gives the icon drawable of a state (on or off). */
public interface IconResProvider {
    int getIconResId(boolean active);
}
