package unnamed;

// SKELETON
public class CardBinding {
}
