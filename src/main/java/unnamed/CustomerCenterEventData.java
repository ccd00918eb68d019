package unnamed;

/** The payload of a customer-center event. */
public class CustomerCenterEventData {
}
