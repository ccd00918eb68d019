package unnamed;

// SKELETON
public class RecyclerLayoutParams {
}
