package unnamed;
public class ExecutionTask {
}
