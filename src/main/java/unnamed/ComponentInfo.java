package unnamed;
public class ComponentInfo {
}
