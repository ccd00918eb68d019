package unnamed;

/** Module key of the goals store of the goal flow (GoalRepositoryImpl). */
public interface GoalRepository {
}
