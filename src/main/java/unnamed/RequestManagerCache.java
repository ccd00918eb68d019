/*
 * Caches one image request manager per host lifecycle in a HashMap and creates it on first
 * request. A new manager gets a lifecycle adapter, a child-manager node, and a removal listener
 * tied to this cache and lifecycle. It is started at once when the parent is visible.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class RequestManagerCache {
   public static final ManagerFactory FACTORY_HOLDER = new ManagerFactory(1);
   public final HashMap managers;

   public RequestManagerCache(ManagerRetriever requestManagerRetriever) {
      this.managers = new HashMap();
   }

   public RequestManagerCache(int variant) {
      switch (variant) {
         case 1:
            this.managers = new HashMap();
            new HashMap();
            break;
         default:
            this.managers = new HashMap();
      }
   }

   public ImageRequestManager getOrCreate(Context context, com.bumptech.glide.a glide, HostLifecycle lifecycle, FragmentHost childFragmentManager, boolean isParentVisible) {
      // Calls must come from the main thread, and the plain HashMap is only touched after these
      // checks.
      ThreadUtil.assertMainThread();
      ThreadUtil.assertMainThread();
      HashMap managers = this.managers;
      ImageRequestManager manager;
      // A cached manager is returned as it is, so isParentVisible only matters when the manager is
      // first created.
      if((manager = (ImageRequestManager)managers.get(lifecycle)) == null) {
         LifecycleAdapter lifecycleAdapter = new LifecycleAdapter(lifecycle);
         ChildManagerNode glideFacCache = new ChildManagerNode(this, childFragmentManager);
         manager = new ImageRequestManager(glide, lifecycleAdapter, glideFacCache, context);
         managers.put(lifecycle, manager);
         lifecycleAdapter.addListener(new LifecycleRemovalListener(this, lifecycle));
         if(isParentVisible) {
            manager.start();
         }
      }

      return manager;
   }
}
