package unnamed;
public class ViewInsets {
}
