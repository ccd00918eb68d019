package unnamed;

/** What a customer-center screen shows: the title only, or the title and the description. */
public enum TitleDisplayMode {
    Title,
    TitleAndDescription
}
