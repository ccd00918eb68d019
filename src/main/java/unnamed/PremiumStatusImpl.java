package unnamed;
public class PremiumStatusImpl {
}
