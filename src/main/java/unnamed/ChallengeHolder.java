package unnamed;

/** A part of a challenge card that shows newly loaded data. */
public interface ChallengeHolder {
    void update(Object data);
}
