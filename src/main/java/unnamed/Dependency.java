package unnamed;

/** Marker of the objects a module can depend on (the values bound in Modules). */
public interface Dependency {
}
