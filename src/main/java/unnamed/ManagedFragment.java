package unnamed;
public class ManagedFragment {
}
