package unnamed;

/** Loads a downloadable font; told when its loading executor can shut down. */
public interface FontProvider {
    void setCallback(MiscUtils callback);
}
