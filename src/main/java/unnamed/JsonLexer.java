package unnamed;

/** The JSON lexer: b is the current position; k() and l() fail with a message at a position. */
public abstract class JsonLexer {
    public int b;

    public abstract void k(int position, String message, String hint);

    public static void l(JsonLexer lexer, String message, int position, String hint, int mask) {
        lexer.k((mask & 2) != 0 ? lexer.b : position, message, hint);
    }
}
