package unnamed;
public class WorkScheduler {
}
