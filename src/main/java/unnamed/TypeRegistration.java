package unnamed;

// SKELETON
public class TypeRegistration {
}
