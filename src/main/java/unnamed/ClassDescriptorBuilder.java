package unnamed;

/**
 * Builds the descriptor of a class-shaped serial value: the builder block adds the elements, in
 * index order, to an {@link ElementRegistry} (kotlinx's buildClassSerialDescriptor).
 */
public final class ClassDescriptorBuilder {
    private ClassDescriptorBuilder() {
    }

    public static SerialDescriptor2 build(String serialName, SerialDescriptor[] typeParameters, Transformer4 builderAction) {
        if (StringIndexUtils.isBlank(serialName)) {
            ModeSwitcher.failIllegalArgument("Blank serial names are prohibited");
        }
        ElementRegistry builder = new ElementRegistry(serialName);
        builderAction.transform(builder);
        return new SerialDescriptor2(serialName, StructureKinds.CLASS, builder.elementNames.size(), ByteArrayUtils.toList(typeParameters), builder);
    }
}
