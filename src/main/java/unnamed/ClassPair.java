/*
 * Pairs a type with a marker class and serves as a value key through equals, hashCode and
 * toString; NoQualifier as the marker stands for no marker.
 */
package unnamed;

public final class ClassPair {
    public final Class marker;
    public final Class type;

    public ClassPair(Class cls, Class cls2) {
        this.marker = cls;
        this.type = cls2;
    }

    public static ClassPair forType(Class cls) {
        return new ClassPair(NoQualifier.class, cls);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClassPair.class != obj.getClass()) {
            return false;
        }
        ClassPair classPair = (ClassPair) obj;
        return this.type.equals(classPair.type) && this.marker.equals(classPair.marker);
    }

    public int hashCode() {
        // Hashes the type first and then the marker, and both also take part in equals.
        return (this.type.hashCode() * 31) + this.marker.hashCode();
    }

    public String toString() {
        if (NoQualifier.class == this.marker) {
            return this.type.getName();
        }
        // With a real marker this prints "@", the marker name, a space and then the type name;
        // with NoQualifier only the type name is printed.
        return '@' + this.marker.getName() + ' ' + this.type.getName();
    }
}
