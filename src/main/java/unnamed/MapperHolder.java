package unnamed;

/** A row holder whose handler selects the mapped item. */
public final class MapperHolder {
    public final MultiActionHandler2 handler;

    public MapperHolder(MultiActionHandler2 handler) {
        this.handler = handler;
    }
}
