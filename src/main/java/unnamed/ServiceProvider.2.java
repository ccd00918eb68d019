package unnamed;

public interface ServiceProvider extends Product2 {
    default CoreService getCoreService() {
        return (CoreService) Modules.getInstance(CoreService.class);
    }

    default UnitProvider2 getUnitProvider() {
        return (UnitProvider2) Modules.getInstance(UnitProvider2.class);
    }
}
