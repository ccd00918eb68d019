package unnamed;

/** The goal achieved screen's view model: observers are told when the goal data changed. */
public final class GoalAchievedViewModelImpl extends GoalLoader implements GoalAchievedViewModel {
}
