package unnamed;

// SKELETON
public class l76 {
}
