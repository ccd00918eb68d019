package unnamed;

// SKELETON
public class UpdateEvent {
}
