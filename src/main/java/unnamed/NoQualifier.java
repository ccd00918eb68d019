package unnamed;

/** Stands in a ClassPair for "no qualifier": the type is looked up by its class alone. */
public @interface NoQualifier {
}
