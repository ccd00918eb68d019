/*
 * Holds thirteen separate instances, markerD through markerP, each created once in its own static
 * block while the class initializes.
 */
package unnamed;

/**
 * There are no fields or overridden methods, so the markers carry no state and can only be told
 * apart by reference.
 */
public final class SharedMarkers {

    /**
     * The static blocks run in declaration order during class initialization, so every marker is
     * assigned before code outside the class can read one.
     */
    public static final SharedMarkers markerD;
    static {
        markerD = new SharedMarkers();
    }

    public static final SharedMarkers markerE;
    static {
        markerE = new SharedMarkers();
    }

    public static final SharedMarkers markerF;
    static {
        markerF = new SharedMarkers();
    }

    public static final SharedMarkers markerG;
    static {
        markerG = new SharedMarkers();
    }

    public static final SharedMarkers markerH;
    static {
        markerH = new SharedMarkers();
    }

    public static final SharedMarkers markerI;
    static {
        markerI = new SharedMarkers();
    }

    public static final SharedMarkers markerJ;
    static {
        markerJ = new SharedMarkers();
    }

    public static final SharedMarkers markerK;
    static {
        markerK = new SharedMarkers();
    }

    public static final SharedMarkers markerL;
    static {
        markerL = new SharedMarkers();
    }

    public static final SharedMarkers markerM;
    static {
        markerM = new SharedMarkers();
    }

    public static final SharedMarkers markerN;
    static {
        markerN = new SharedMarkers();
    }

    public static final SharedMarkers markerO;
    static {
        markerO = new SharedMarkers();
    }

    public static final SharedMarkers markerP;
    static {
        markerP = new SharedMarkers();
    }
}
