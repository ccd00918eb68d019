package unnamed;

/**
 * Module key of the challenge detail data source (ChallengeCalendarPresenter): the detail screen
 * observes it and loads the challenge, its days and their completion through it.
 */
public interface ChallengeRepository2 extends Product2 {
}
