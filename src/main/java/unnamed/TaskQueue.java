package unnamed;

// SKEL
public class TaskQueue {
}
