/*
 * Plain mutable holder of a function, value, box, dispatcher, combiner and three flags, with no
 * behaviour of its own.
 */
package unnamed;

public final class MutableSlotHolder {
  public BinaryFunction state;

  public Object value;

  public ValueBox box;

  public Dispatcher dispatcher;

  public ObjectPairFunction combiner;

  public boolean flagA;
  public boolean flagC;
  public boolean flagB;
}
