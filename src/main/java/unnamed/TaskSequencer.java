package unnamed;
public class TaskSequencer {
}
