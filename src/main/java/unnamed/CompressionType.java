/*
 * Enumerates four compression schemes, each carrying a fixed integer id, 0 through 3, returned by
 * getId.
 */
package unnamed;

public enum CompressionType {
    NONE(0),
    GZIP(1),
    BROTLI(2),
    ZSTD(3);
    
    public static final CompressionTypeCompanion Companion = new CompressionTypeCompanion();
    private final int id;

    private CompressionType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
