package unnamed;

/**
 * A component: its name, the interfaces it provides, its factory, its dependencies, its type,
 * the factory wrapped for its registrar, and its eagerness.
 */
public final class ComponentInfo {
    public final String name;
    public final Object interfaces;
    public final Object factory;
    public final Object dependencies;
    public final int type;
    public final Object eager;
    public final Object wrappedFactory;

    public ComponentInfo(String name, Object interfaces, Object factory, Object dependencies, int type, Object wrappedFactory, Object eager) {
        this.name = name;
        this.interfaces = interfaces;
        this.factory = factory;
        this.dependencies = dependencies;
        this.type = type;
        this.wrappedFactory = wrappedFactory;
        this.eager = eager;
    }
}
