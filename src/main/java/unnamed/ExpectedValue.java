package unnamed;

import java.util.Map;

/** A registered saveable value: performSave() gives the state to keep for it. */
public interface ExpectedValue {
    Map performSave();
}
