package unnamed;

// SKELETON
public class ej7 {
}
