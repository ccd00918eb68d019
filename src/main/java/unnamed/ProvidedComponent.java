package unnamed;
public class ProvidedComponent {
}
