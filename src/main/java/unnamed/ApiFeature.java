/*
 * Memberless type; ApiCallTask keeps arrays of it as needed features.
 */
package unnamed;
public class ApiFeature {
}
