package unnamed;
public class PlayServicesApi {
}
