// moved from CrashReportHandler.processCrashReports (Firebase Crashlytics internals that nothing calls), lines 71-131

    public final void processCrashReports(SettingsSource sm) {
        // Both background assertions run before the marker file is touched, so every later step
        // runs after them.
        ActiveResourceMap.assertBackground();
        ActiveResourceMap.assertBackground();

        // The marker file exists while crash reports are being processed.
        HandlerHolder marker = markerFile;
        // The marker is created under the crashlytics directory with its stored file name; an
        // IOException is dropped, so failing to create it never stops report processing, and the
        // finally block deletes it either way.
        try {
            ReportFileStore store = (ReportFileStore) marker.fileStore;
            String name = (String) marker.fileName;
            new File((File) store.crashlyticsDir, name).createNewFile();
        } catch (IOException ignored) {
        }

        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);

        try {
            // The report task is submitted before the session controller starts.
            asyncTaskRunner.submit(new CrashReportTask(this));

            sessionController.start();

            // With collection disabled, this exception is caught by the outer catch, so persisting
            // and startSession are both skipped but the marker is still deleted.
            if (!sm.getSettings().featureFlags.collectionEnabled) {
                Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
            CrashReporter controller = sessionController;
            ActiveResourceMap.assertBackground();
            UncaughtHandler crashHandler = controller.crashHandler;
            // Persisting runs only when there is no crash handler or it is not handling an
            // exception; its failures are swallowed so startSession still runs.
            if (!(crashHandler != null && crashHandler.handlingException.get())) {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                try {
                    controller.persist(true, sm, true);
                    Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
                } catch (Exception ignored) {
                }
            }
            sessionController.startSession(((SettingsTaskSource) ((AtomicReference) sm.settingsTask).get()).task);
        } catch (Exception ignored) {
        } finally {
            ActiveResourceMap.assertBackground();
            try {
                HandlerHolder current = markerFile;
                ReportFileStore store = (ReportFileStore) current.fileStore;
                String name = (String) current.fileName;
                new File((File) store.crashlyticsDir, name).delete();
            } catch (Exception ignored) {
            }
        }
    }
