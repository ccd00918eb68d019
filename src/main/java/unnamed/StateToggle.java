package unnamed;

/** Something that can be switched active (e.g. a pressed state). */
public interface StateToggle {
    void setActive(boolean active);
}
