package unnamed;
public class WindowInsetsApi31 {
}
