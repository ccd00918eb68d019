package unnamed;

/** Key under which BetterWeightApplication binds a module in Modules. */
public interface ViewKey extends StartupListener {
}
