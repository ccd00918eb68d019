package unnamed;

/** Where composition locals are read from (AppUtils.readLocal looks a LocalKey up in it). */
public interface LocalScope {
}
