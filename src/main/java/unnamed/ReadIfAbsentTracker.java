package unnamed;

public final class ReadIfAbsentTracker {
    public final ts1 absentReader;
    public boolean readFlag;

    public ReadIfAbsentTracker(eu5 serialDescriptor) {
        this.absentReader = new ts1(serialDescriptor, new w30(2, this, ReadIfAbsentTracker.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 8));
    }
}
