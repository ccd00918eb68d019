package unnamed;
public class BackPressCallback {
}
