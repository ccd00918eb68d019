package unnamed;
public class ScreenObserver {
}
