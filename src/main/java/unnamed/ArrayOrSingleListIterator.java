/*
 * A list iterator over either an array or one item, chosen by the constructor: z is 0 when A holds
 * an array and 1 when A is the single item itself. next and previous move the position q up or
 * down after checking hasNext or hasPrevious, and call MultiRoleSingleton.throwEmptyNoSuchElement
 * when no step is possible.
 */
package unnamed;

public final class ArrayOrSingleListIterator extends c1 {

    public final int z;
    public final Object A;

    public ArrayOrSingleListIterator(int index, Object item) {
        super(index, 1);
        z = 1;
        A = item;
    }

    public ArrayOrSingleListIterator(Object[] array, int index, int size) {
        super(index, size);
        z = 0;
        A = array;
    }

    @Override
    public Object next() {
        switch (z) {
            case 0: {
                Object[] array = (Object[]) A;
                if (hasNext()) {
                    // The element at the current position is returned, then the position moves
                    // past it.
                    return array[q++];
                }
                MultiRoleSingleton.throwEmptyNoSuchElement();
                // null is returned only if the call above returns normally.
                return null;
            }
            default: {
                // Single element: the iterator yields the same item
                if (hasNext()) {
                    q++;
                    return A;
                }
                MultiRoleSingleton.throwEmptyNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public Object previous() {
        switch (z) {
            case 0: {
                Object[] array = (Object[]) A;
                if (hasPrevious()) {
                    // The position moves back first, so previous right after next returns that
                    // same element.
                    return array[--q];
                }
                MultiRoleSingleton.throwEmptyNoSuchElement();
                return null;
            }
            default: {
                if (hasPrevious()) {
                    q--;
                    return A;
                }
                MultiRoleSingleton.throwEmptyNoSuchElement();
                return null;
            }
        }
    }
}
