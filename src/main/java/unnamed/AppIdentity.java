package unnamed;

/** Component key of the app's installation identity. */
public interface AppIdentity {
}
