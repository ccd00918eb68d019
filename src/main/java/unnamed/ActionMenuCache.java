package unnamed;
public class ActionMenuCache {
}
