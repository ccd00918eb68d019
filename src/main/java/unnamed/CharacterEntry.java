package unnamed;
public class CharacterEntry {
}
