package unnamed;
public class WindowInsetsApi34 {
}
