package unnamed;

/** Something that hands a ChallengeFormatter its owner (the formatter does not keep it). */
public interface FormatterOwner {
}
