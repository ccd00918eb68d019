package unnamed;
public class HostFragment {
}
