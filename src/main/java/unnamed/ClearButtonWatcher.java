/*
 * Watches an input field's text and keeps the submit button, the clear button and the field tint
 * in step with whether the text is empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearButtonWatcher implements TextWatcher {
   public final InputFieldHolder owner;

   // Constructor
   public ClearButtonWatcher(InputFieldHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void afterTextChanged(Editable s) {
      // No-op
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // No-op
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Determine if the text is empty
      int length = s.toString().length();
      InputFieldHolder holder = owner;
      InputFieldConfig config = holder.config;
      boolean isEmpty = length == 0;

      // Update submit button enabled state
      holder.submitButton.setEnabled(!isEmpty);

      // Handle clear button
      if (holder.clearButton != null) {
         int tintColor;
         boolean shouldClear;
         // getClass() throws here if the holder has no config, before the clear button is touched.
         config.getClass();
         // 8 is View.GONE, so the clear button is hidden on every text change whatever the text
         // holds.
         holder.clearButton.setVisibility(8); // HIDE

         // Decide tint and submit state
         if ((isEmpty && length == 0) || length < -1) {
            shouldClear = true;
         } else {
            shouldClear = false;
         }
         if (!shouldClear) {
            tintColor = config.tintColor;
         } else {
            tintColor = 0;
         }
         AppHelpers.tintEditText(holder.editText, tintColor);
         holder.submitButton.setEnabled(!shouldClear);
      }
   }
}
