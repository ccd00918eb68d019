/*
 * Runs one of four MeasurementService jobs for an UploadRequest, chosen by the action fixed at
 * construction. Each job first calls service.initialize(). The first three then check that they
 * run on the worker thread and that the service is ready, and they check that the package name is
 * non-empty before they use the request. The fourth skips those checks and only refreshes the app.
 */
package unnamed;

public final class BackgroundUploadTask implements Runnable {

   public final UploadHost host;
   public final UploadRequest request;
   public final int action;

   public BackgroundUploadTask(UploadHost host, UploadRequest request, int action) {
      this.action = action;
      this.request = request;
      this.host = host;
   }

   @Override
   public final void run() {
      // 0 runs the cleanup, flush and upload path, 1 runs processRequest, and 2 refreshes and then
      // stores. Any other value, negative ones included, falls to fetchChunk.
      switch(this.action) {
         case 0 -> goForeground(this.host, this.request);
         case 1 -> uploadChunk(this.host, this.request);
         case 2 -> batchUpload(this.host, this.request);
         default -> fetchChunk(this.host, this.request);
      };

   }

   /**
    * Deletes stale data in bounded rounds, flushes if that feature is on, and then may start a
    * client-side upload for the package.
    */
   public static void goForeground(UploadHost host, UploadRequest request) {
      MeasurementService service = host.service;
      service.initialize();
      service.getScheduler().checkOnWorkerThread();
      service.checkReady();
      Converters.checkNotNull(request);
      String packageName = request.packageName;
      Converters.checkNotEmpty(packageName);
      // Time-based branch: cutoff is the current time minus CLEANUP_MAX_AGE. Up to `rounds`
      // deletions run with no package, and the loop stops at the first call that returns false.
      // Example: with rounds 3 and a first call that returns false, only one call is made.
      if (service.getConfig().isEnabled((String)null, FeatureFlags.TIME_BASED_CLEANUP)) {
         service.getClock().getClass();
         long cutoff = System.currentTimeMillis();
         int rounds = service.getConfig().getInt((String)null, FeatureFlags.CLEANUP_ROUNDS);
         service.getConfig();
         cutoff -= (Long)FeatureFlags.CLEANUP_MAX_AGE.get((String)null);

         for(int i = 0; i < rounds; ++i) {
            if (!service.deleteStaleData((String)null, cutoff)) {
               break;
            }
         }
      } else {
         service.getConfig();
         // Otherwise deletions run for this package with cutoff 0, at most MAX_CLEANUP_ROUNDS
         // times.
         long maxRounds = (Integer)FeatureFlags.MAX_CLEANUP_ROUNDS.get((String)null);

         // The loop body is empty because the deletion happens in the loop condition. The loop
         // ends at the limit or at the first false.
         for(int i = 0; (long)i < maxRounds && service.deleteStaleData(packageName, 0L); ++i) {
         }
      }

      if (service.getConfig().isEnabled((String)null, FeatureFlags.FLUSH_ON_BACKGROUND)) {
         // The worker-thread check is repeated right before flush.
         service.getScheduler().checkOnWorkerThread();
         service.flush();
      }

      UploadTracker tracker = service.uploadTracker;
      int mode = HashUtils.modeOf(request.source);
      tracker.checkThread();
      // An upload starts only when the mode derived from request.source is 2, the package is not
      // excluded, the app is stored with upload enabled, and its upload config has at least one
      // endpoint.
      if (mode == 2 && !UploadTracker.isExcluded(packageName)) {
         AppStore store = tracker.owner.appStore;
         MeasurementService.checkInitialized(store);
         AppData app = store.getApp(packageName);
         if (app != null && app.isUploadEnabled() && !app.getUploadConfig().getEndpoints().isEmpty()) {
            service.getLogger().debug.log(packageName, "[sgtm] Going background, trigger client side upload. appId");
            service.getClock().getClass();
            service.startClientUpload(packageName, System.currentTimeMillis());
         }

      }
   }

   /**
    * Validates the package name, then passes the whole request to processRequest.
    */
   public static void uploadChunk(UploadHost host, UploadRequest request) {
      MeasurementService service = host.service;
      service.initialize();
      service.getScheduler().checkOnWorkerThread();
      service.checkReady();
      Converters.checkNotEmpty(request.packageName);
      service.processRequest(request);
   }

   public static void batchUpload(UploadHost host, UploadRequest request) {
      MeasurementService service = host.service;
      service.initialize();
      service.getScheduler().checkOnWorkerThread();
      service.checkReady();
      Converters.checkNotEmpty(request.packageName);
      // The app is refreshed first and stored second, both from the same request.
      service.refreshApp(request);
      service.storeApp(request);
   }

   /**
    * Unlike the other jobs, this one has no worker-thread, readiness or package-name check.
    */
   public static void fetchChunk(UploadHost host, UploadRequest request) {
      MeasurementService service = host.service;
      service.initialize();
      service.refreshApp(request);
   }
}
