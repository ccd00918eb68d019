package unnamed;

// SKELETON
public class HomeCircleBinding {
}
