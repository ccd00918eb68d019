package unnamed;

// SKELETON
public class ScreenData {
}
