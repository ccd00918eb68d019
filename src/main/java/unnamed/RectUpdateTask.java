package unnamed;
public class RectUpdateTask {
}
