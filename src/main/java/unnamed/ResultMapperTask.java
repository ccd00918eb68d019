package unnamed;

// SKELETON
public class ResultMapperTask {
}
