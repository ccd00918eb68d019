package unnamed;

/**
 * A one-argument function (observers, mappers, database blocks that receive a connection).
 */
public interface Callback7 extends Transformer4 {
}
