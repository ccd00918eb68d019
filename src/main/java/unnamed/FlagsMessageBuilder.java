package unnamed;
public class FlagsMessageBuilder {
}
