package unnamed;

// SKELETON
public class BannerController {
}
