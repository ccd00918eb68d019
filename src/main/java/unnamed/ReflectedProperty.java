package unnamed;
public class ReflectedProperty {
}
