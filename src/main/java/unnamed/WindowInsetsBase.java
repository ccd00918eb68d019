package unnamed;
public class WindowInsetsBase {
}
