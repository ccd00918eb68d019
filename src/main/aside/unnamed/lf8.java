// moved from lf8 (constructor nothing calls; its NamedAttribute is missing), lines 36-39
    public lf8(NamedAttribute attribute) {
        this(attribute.timestamp, attribute.value, attribute.name, attribute.label);
    }

