package unnamed;

/** A generic font family, known to the platform by its name (e.g. "sans-serif", "monospace"). */
public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
