/*
 * Creates ShapeSpec values: a default one, all of them at once, or one for a given scale, state
 * set or bounds.
 */
package unnamed;

public interface StateListFactory {
    public boolean hasDefault();

    public ShapeSpec[] createAll();





    public ShapeSpec createDefault();

    public ShapeSpec createWithScale(float cornerSize);

    public ShapeSpec createForStates(int[] size);

    public ShapeSpec createFor(ShapeBounds size);
}
