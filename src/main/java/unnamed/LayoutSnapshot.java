package unnamed;
public class LayoutSnapshot {
}
