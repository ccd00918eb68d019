package unnamed;
public class PolymorphicHolder {
}
