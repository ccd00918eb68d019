// moved from PartialTextComponent (its Companion field, line 8: nothing reads it, and the serializer that
// PartialTextComponentCompanion would hand out exists nowhere)
    public static final PartialTextComponentCompanion Companion = new PartialTextComponentCompanion();
