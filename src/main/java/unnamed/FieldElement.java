package unnamed;
public class FieldElement {
}
