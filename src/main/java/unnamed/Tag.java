package unnamed;

/** A named key under which callbacks wait for one event (e.g. "generateZipFile"). */
public final class Tag implements CallbackKey {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
