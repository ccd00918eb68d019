// moved from UserAttributeParcel (constructor nothing calls; its NamedAttribute is missing), lines 36-39
    public UserAttributeParcel(NamedAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.label);
    }

