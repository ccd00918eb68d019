package unnamed;
public class SectionState {
}
