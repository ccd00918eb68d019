package unnamed;
public class ComponentRegistrar {
}
