package unnamed;

/** An entity parsed from JSON. */
public abstract class ParsedEntity {
}
