package unnamed;
public class ButtonHandler {
}
