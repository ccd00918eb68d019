package unnamed;

// SKELETON
public class pk {
}
