/*
 * Turns a ChallengeKind into JSON. The items listed under its id in idToItems are each mapped
 * through a ChallengeItemMapper that holds this mapper.
 */
package unnamed;

import com.bradevan.data.entities.challenges.ChallengeKind;

import java.util.Collection;
import java.util.Map;

import org.json.JSONException;

public class ChallengeJsonMapper implements Transformer3 {

  public final Map items;
  public final Map idToItems;

  public ChallengeJsonMapper(Map idToItems, Map items) {
    this.idToItems = idToItems;
    this.items = items;
  }

  @Override
  public final Object apply(Object o) {
    ChallengeKind kind = (ChallengeKind) o;
    try {
      return kind.toJson(
          DateDialogs.mapNonNull((Collection) idToItems.get(kind.getId()), new ChallengeItemMapper(this)));
    } catch (JSONException jsonException) {
      // A JSONException is handed to Platform.throwRuntime. The null return is reached only if
      // that call returns.
      Platform.throwRuntime(jsonException);
      return null;
    }
  }
}
