package unnamed;

// SKELETON
public class CrashlyticsRegistrar {
}
