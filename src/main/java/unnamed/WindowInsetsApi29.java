package unnamed;
public class WindowInsetsApi29 {
}
