package unnamed;

/** Modules key of the export context (bound to ExportContext). */
public interface AppServiceLocator {
}
