/*
 * Launcher bound to one key in an ActivityRegistry. launch looks up the request code registered
 * for the key, marks the key as pending, and asks the registry to start the launch with the stored
 * contract and the input. unregister removes the key. Both switch branches of each method do the
 * same work, so variant does not change behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class LauncherResult extends ResultLauncher {
   public final int variant;
   public final ActivityRegistry registry;
   public final String key;
   public final AttrUtils contract;

   public LauncherResult(ActivityRegistry registry, String key, AttrUtils contract, int variant) {
      super();
      this.variant = variant;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   @Override
   public final void launch(Object input) {
      int variant = this.variant;
      AttrUtils contract = this.contract;
      String key = this.key;
      ActivityRegistry registry = this.registry;
      switch (variant) {
         case 0: {
            ArrayList pendingKeys = registry.pendingKeys;
            Object requestCode = registry.codeByKey.get(key);
            // A missing code means the key was never registered or has already been removed, so
            // the launch is reported through ErrorHelper.throwIllegalState.
            if (requestCode != null) {
               int code = ((Number) requestCode).intValue();
               // The key is marked pending before onLaunch runs. If onLaunch throws, the key is
               // removed again and the exception is rethrown, so a failed launch leaves no pending
               // key behind.
               pendingKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  pendingKeys.remove(key);
                  throw e;
               }
            } else {
               ErrorHelper.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                     " and input ", input,
                     ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
         default: {
            ArrayList pendingKeys = registry.pendingKeys;
            Object requestCode = registry.codeByKey.get(key);
            if (requestCode != null) {
               int code = ((Number) requestCode).intValue();
               pendingKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  pendingKeys.remove(key);
                  throw e;
               }
            } else {
               ErrorHelper.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                     " and input ", input,
                     ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
      }
   }

   @Override
   public final void unregister() {
      int variant = this.variant;
      String key = this.key;
      ActivityRegistry registry = this.registry;
      switch (variant) {
         case 0:
            // After removal, launch finds no request code for this key and takes the unregistered
            // path.
            registry.removeKey(key);
            return;
         default:
            registry.removeKey(key);
            return;
      }
   }
}
