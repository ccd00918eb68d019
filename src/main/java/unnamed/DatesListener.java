package unnamed;

// SKELETON
public class DatesListener {
}
