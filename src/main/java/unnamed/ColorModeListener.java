package unnamed;

/** Told which value a ColorModeSelector row now has selected. */
public interface ColorModeListener {
    void onColorModeSelected(Object value);
}
