package unnamed;

/** Module key of the goal achieved screen's view model (see GoalAchievedViewModelImpl). */
public interface GoalAchievedViewModel {
}
