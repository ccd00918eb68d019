package unnamed;

/** A named value with the time (epoch millis) it was recorded; copies are independent. */
public final class AttributeRecord implements Cloneable {
    public String name;
    public long time;
    public Object value;

    public AttributeRecord(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public AttributeRecord clone() {
        return new AttributeRecord(name, time, value);
    }
}
