package unnamed;

/** A downloadable font named in a paywall's font config: its name and the URL of its file. */
public final class FontDescriptor implements FontsConfig {
    public final String name;
    public final String url;

    public FontDescriptor(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FontDescriptor)) {
            return false;
        }
        FontDescriptor o = (FontDescriptor) other;
        return this.name.equals(o.name) && this.url.equals(o.url);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + this.url.hashCode();
    }
}
