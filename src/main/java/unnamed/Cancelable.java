package unnamed;

/** Something pending that can be called off; after cancel() it reports nothing more. */
public interface Cancelable {
    void cancel();
}
