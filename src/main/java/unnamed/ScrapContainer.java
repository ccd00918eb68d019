package unnamed;

// SKELETON
public class ScrapContainer {
}
