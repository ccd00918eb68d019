package unnamed;

// SKELETON
public class AppData {
}
