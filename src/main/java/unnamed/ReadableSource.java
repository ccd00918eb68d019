/*
 * Marker interface adding nothing to Product2 for readable sources.
 */
package unnamed;

public interface ReadableSource extends Product2
{
}
