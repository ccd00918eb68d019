package unnamed;
public class SuspendHost {
}
