package unnamed;
public class WindowInsetsApiBase {
}
