package unnamed;

/** Marker of the app's function types (Kotlin's Function). */
public interface BaseFunction {
}
