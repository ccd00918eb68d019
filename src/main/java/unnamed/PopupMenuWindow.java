package unnamed;
public class PopupMenuWindow {
}
