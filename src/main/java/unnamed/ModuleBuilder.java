package unnamed;

import java.util.HashMap;

/** Collects the serializers of a serializers module: per base class, by subclass and by serial name. */
public final class ModuleBuilder {
    public final HashMap classSerializers = new HashMap();
    public final HashMap nameSerializers = new HashMap();
}
