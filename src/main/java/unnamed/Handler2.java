package unnamed;

/** The three buttons of a banner or dialog row: primary, secondary, and the default (tap) action. */
public interface Handler2 {
    void onPrimaryAction();

    void onSecondaryAction();

    void onDefaultAction();
}
