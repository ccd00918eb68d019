package unnamed;

/**
 * A module that reaches the core and unit modules through Modules (ServiceRegistry). (The first
 * commit's ServiceProvider.2.java under a name of its own; its CoreService is the CoreModule key
 * that ServiceRegistry lists first.)
 */
public interface CoreServiceProvider extends Product2 {
    default CoreModule getCoreService() {
        return (CoreModule) Modules.getInstance(CoreModule.class);
    }

    default UnitProvider2 getUnitProvider() {
        return (UnitProvider2) Modules.getInstance(UnitProvider2.class);
    }
}
