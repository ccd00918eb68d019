package unnamed;
public class QueueFile {
}
