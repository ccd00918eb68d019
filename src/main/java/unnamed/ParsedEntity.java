package unnamed;
public class ParsedEntity {
}
