package unnamed;
public class DefaultRegistration {
}
