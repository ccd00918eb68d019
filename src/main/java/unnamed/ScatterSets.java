package unnamed;

/** Shared empty scatter set. */
public final class ScatterSets {

    public static final ObjectSwissSet EMPTY = new ObjectSwissSet(0);

    private ScatterSets() {
    }
}
