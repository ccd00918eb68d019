package unnamed;
public class SuspendTarget {
}
