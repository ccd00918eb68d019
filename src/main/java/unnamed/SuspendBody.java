package unnamed;

/** A suspending block that its continuation re-enters. */
public interface SuspendBody {
    Object invoke(Object argument, Object continuation);
}
