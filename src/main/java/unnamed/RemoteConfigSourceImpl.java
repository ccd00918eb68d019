package unnamed;

/**
 * The module behind RemoteConfigSource: after start-up and onboarding it schedules the same
 * delayed look for new achievements as AchievementCheckTask.
 */
public class RemoteConfigSourceImpl extends AchievementCheckTask implements RemoteConfigSource {
}
