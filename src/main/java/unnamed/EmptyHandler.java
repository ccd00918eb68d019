package unnamed;

/** The default handler: takes every stream's events and does nothing with them. */
public final class EmptyHandler extends ActionHandler {
    @Override
    public void process(Payload payload) {
    }
}
