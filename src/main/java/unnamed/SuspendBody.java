package unnamed;
public class SuspendBody {
}
