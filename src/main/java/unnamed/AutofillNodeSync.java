/*
 * Pushes one node's autofill property changes to every pending autofill entry. notifyChanges
 * compares a previous property set with the node's current one across four properties: text,
 * toggle state, autofill value and tracked flag. A property that appears or disappears becomes a
 * visibility notice for the entry's view. A changed value goes to the AutofillManager, and a
 * tracked-flag change adds or removes the node id in the entry's trackedIds. createSession is
 * separate: it wraps the autofill owner and context with a fresh NodeMeasureCache.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNodeSync {
   public final zf3 context;
   public final NoOpEventHandler autofillOwner;
   public final TreeOwner treeOwner;
   public final ViewList pendingNodes;

   public AutofillNodeSync(zf3 context, NoOpEventHandler autofillOwner, t24 treeOwner) {
      this.context = context;
      this.autofillOwner = autofillOwner;
      this.treeOwner = treeOwner;
      this.pendingNodes = new ViewList(2);
   }

   public final NodeCoordinatorRef createSession() {
      NodeMeasureCache config = new NodeMeasureCache();
      return new NodeCoordinatorRef(this.autofillOwner, false, this.context, config);
   }

   /**
    * A null previous counts as "no properties before", so every property the node has now is
    * reported as newly visible. The current set and id are read again for each entry, and nothing
    * happens while pendingNodes is empty.
    */
   public final void notifyChanges(zf3 node, NodeMeasureCache previous) {
      ViewList pendingNodes = this.pendingNodes;
      Object[] entries = pendingNodes.content;
      int count = pendingNodes.size;

      for (int i = 0; i < count; i++) {
         AutofillEntry entry = (AutofillEntry) entries[i];
         AutofillManagerHolder holder = entry.managerHolder;
         AutofillManager manager = (AutofillManager) holder.manager;
         Calculator view = entry.view;
         NodeMeasureCache current = node.v();
         int id = node.y;

         String previousText;
         if (previous != null) {
            TextValueHolder text = (TextValueHolder) previous.props.get(AutofillKeys.TEXT_VALUE);
            previousText = text != null ? text.text : null;
         } else {
            previousText = null;
         }

         String currentText;
         if (current != null) {
            TextValueHolder text = (TextValueHolder) current.props.get(AutofillKeys.TEXT_VALUE);
            currentText = text != null ? text.text : null;
         } else {
            currentText = null;
         }

         // The texts are compared by reference, not equals. Null to non-null or non-null to null
         // sends only a visibility notice. A value is sent only when both texts exist and the
         // content type is the text type.
         if (previousText != currentText) {
            if (previousText == null) {
               holder.notifyAutofillVisibility(view, id, true);
            } else if (currentText == null) {
               holder.notifyAutofillVisibility(view, id, false);
            } else if (Objects2.areEqual((AndroidAutofillType) SerialUtils.getOrNull(current, AutofillKeys.CONTENT_TYPE), KeyHolder.TEXT_TYPE)) {
               // Cap the text at 5000 chars without splitting a surrogate pair.
               if (currentText.length() > 5000) {
                  // Example: in a 6000-char string whose emoji fills chars 4999 and 5000, keeping
                  // 5000 would cut the pair, so only 4999 chars are kept. Otherwise exactly 5000
                  // are kept.
                  if (Character.isHighSurrogate(currentText.charAt(4999)) && Character.isLowSurrogate(currentText.charAt(5000))) {
                     currentText = StringIndexUtils.take(4999, currentText);
                  } else {
                     currentText = StringIndexUtils.take(5000, currentText);
                  }
               }

               manager.notifyValueChanged(view, id, AutofillValue.forText(currentText));
            }
         }

         ToggleState previousToggle;
         if (previous != null) {
            previousToggle = (ToggleState) previous.props.get(AutofillKeys.TOGGLE_STATE);
         } else {
            previousToggle = null;
         }

         ToggleState currentToggle;
         if (current != null) {
            currentToggle = (ToggleState) current.props.get(AutofillKeys.TOGGLE_STATE);
         } else {
            currentToggle = null;
         }

         // Toggle states are also compared by reference, with the same absent/present rules as
         // text. A value is sent only for the toggle content type.
         if (previousToggle != currentToggle) {
            if (previousToggle == null) {
               holder.notifyAutofillVisibility(view, id, true);
            } else if (currentToggle == null) {
               holder.notifyAutofillVisibility(view, id, false);
            } else if (Objects2.areEqual((AndroidAutofillType) SerialUtils.getOrNull(current, AutofillKeys.CONTENT_TYPE), KeyHolder.TOGGLE_TYPE)) {
               int ordinal = currentToggle.ordinal();
               Boolean checked;
               // Ordinal 0 means checked and ordinal 1 means unchecked. Any other ordinal leaves
               // checked null, and no value is sent.
               if (ordinal == 0) {
                  checked = Boolean.TRUE;
               } else if (ordinal == 1) {
                  checked = Boolean.FALSE;
               } else {
                  checked = null;
               }

               if (checked != null) {
                  manager.notifyValueChanged(view, id, AutofillValue.forToggle(checked.booleanValue()));
               }
            }
         }

         AutofillValueHolder previousValue;
         if (previous != null) {
            previousValue = (AutofillValueHolder) previous.props.get(AutofillKeys.VALUE);
         } else {
            previousValue = null;
         }

         AutofillValueHolder currentValue;
         if (current != null) {
            currentValue = (AutofillValueHolder) current.props.get(AutofillKeys.VALUE);
         } else {
            currentValue = null;
         }

         // Unlike text and toggle, this check uses Objects2.areEqual. The stored AutofillValue
         // itself is forwarded, with no content-type check.
         if (!Objects2.areEqual(previousValue, currentValue)) {
            if (previousValue == null) {
               holder.notifyAutofillVisibility(view, id, true);
            } else if (currentValue == null) {
               holder.notifyAutofillVisibility(view, id, false);
            } else {
               manager.notifyValueChanged(view, id, currentValue.value);
            }
         }

         boolean wasTracked = previous != null && previous.props.contains(AutofillKeys.TRACKED_FLAG);
         boolean isTracked = current != null && current.props.contains(AutofillKeys.TRACKED_FLAG);

         // trackedIds changes only when the flag flips, so a node that stays tracked is not added
         // twice.
         if (wasTracked != isTracked) {
            ChildChangeSink trackedIds = entry.trackedIds;
            if (isTracked) {
               trackedIds.add(id);
            } else {
               trackedIds.remove(id);
            }
         }
      }
   }
}
