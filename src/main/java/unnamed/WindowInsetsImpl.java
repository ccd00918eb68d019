package unnamed;
public class WindowInsetsImpl {
}
