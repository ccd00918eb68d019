package unnamed;

/** Service that saves goals (implemented by GoalSaver). */
public interface GoalSaverService {
}
