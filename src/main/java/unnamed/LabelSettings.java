package unnamed;

/** Modules key of the label settings. */
public interface LabelSettings {
}
