package unnamed;

/**
 * Supplies the modules of a feature.
 */
public interface ModuleProvider extends Product2 {
    java.util.List getModules();
}
