package unnamed;

// SKEL
public class StoreCountryRequest {
}
