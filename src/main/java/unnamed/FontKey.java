package unnamed;

/** Identifies a font to download and cache: its name and the URL of its file. */
public final class FontKey {
    public final String name;
    public final String url;

    public FontKey(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FontKey)) {
            return false;
        }
        FontKey o = (FontKey) other;
        return this.name.equals(o.name) && this.url.equals(o.url);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "FontKey(name=" + this.name + ", url=" + this.url + ")";
    }
}
