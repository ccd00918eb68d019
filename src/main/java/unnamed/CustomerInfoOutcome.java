package unnamed;

/** Result of getting the customer info: SuccessOutcome with the info, or an error. */
public interface CustomerInfoOutcome {
}
