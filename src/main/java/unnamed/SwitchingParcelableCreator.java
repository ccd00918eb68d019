package unnamed;
public class SwitchingParcelableCreator {
}
