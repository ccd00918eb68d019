package unnamed;

public class UpdateGuard {
}
