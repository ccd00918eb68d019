package unnamed;

/** Told when the user picked another app language. */
public interface LanguageClickListener {
    void onLanguageChanged();
}
