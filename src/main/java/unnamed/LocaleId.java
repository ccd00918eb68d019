package unnamed;

/** A paywall locale's id, e.g. "en" or "de_DE" (a value class around the id string). */
public final class LocaleId {
    public final String id;

    public LocaleId(String id) {
        id.getClass();
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleId && this.id.equals(((LocaleId) other).id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleId(value=" + this.id + ")";
    }
}
