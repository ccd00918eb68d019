package unnamed;
public class AccessibilityAction {
}
