/*
 * Singleton marker whose equals accepts any Unit and whose hash is fixed to the class's hash.
 */
package unnamed;

public final class Unit extends AbstractMarker {
    public static final Unit INSTANCE;
    
    static {
        INSTANCE = new Unit();
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof Unit;
    }
    
    @Override
    public final int hashCode() {
        return Unit.class.hashCode();
    }
}
