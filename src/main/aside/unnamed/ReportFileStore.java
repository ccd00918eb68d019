    /**
     * Sets up the on-disk layout for crash reports and dispatches purchase results. The
     * constructor derives one root directory under the app's files directory from the app id. It
     * then creates the open-sessions, reports, priority-reports and native-reports subdirectories
     * inside that root, in that order, through ensureDirectory. dispatchByType walks a list of
     * results and hands the first error, or else the last success, to the matching handler.
     */
    public ReportFileStore(Context context) {
        String fileName;
        AppInfo appInfo = (AppInfo) BundledEmojiList.appInfoLoader.get(context);
        this.appIdentifier = appInfo.appId;
        this.filesDir = context.getFilesDir();
        String appId = (String) appIdentifier;
        if (appId.isEmpty()) {
            fileName = ".com.google.firebase.crashlytics.files.v1";
        } else {
            // Ids over 40 characters are replaced by BlobParser.hash. Shorter ones keep letters,
            // digits and dots, and every other character becomes an underscore, so "my app:1"
            // becomes "my_app_1".
            fileName = ".crashlytics.v3" + File.separator + (appId.length() > 40 ? BlobParser.hash(appId) : appId.replaceAll("[^a-zA-Z0-9.]", "_"));
        }

        File root = new File((File) filesDir, fileName);
        ensureDirectory(root);
        crashlyticsDir = root;

        File openSessionsDirDir = new File((File) crashlyticsDir, "open-sessions");
        ensureDirectory(openSessionsDirDir);
        openSessionsDir = openSessionsDirDir;

        File pending = new File((File) crashlyticsDir, "reports");
        ensureDirectory(pending);
        reportsDir = pending;

        File priorityPending = new File((File) crashlyticsDir, "priority-reports");
        ensureDirectory(priorityPending);
        priorityReportsDir = priorityPending;

        File native_pending = new File((File) crashlyticsDir, "native-reports");
        ensureDirectory(native_pending);
        nativeReportsDir = native_pending;
    }

    /**
     * Does nothing unless both lists have the same size; stages is used only for that check.
     */
    public static void dispatchByType(ArrayList stages, ArrayList results, PendingPurchaseTask onError, PendingPurchaseTask onSuccess) {
        if (stages.size() == results.size()) {
            int size = results.size();
            int index = 0;
            int position = 0;

            while (position < size) {
                Object item = results.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }

                PurchaseResult result = (PurchaseResult) item;
                if (result instanceof ErrorResult) {
                    onError.handle(((ErrorResult) result).value);
                    return;
                }

                // An ErrorResult anywhere returns early, so onSuccess runs at most once, with the
                // value of the final result cast to SuccessResult.
                if (index == results.size() - 1) {
                    onSuccess.handle(((SuccessResult) result).value);
                }

                index = nextIndex;
            }

        }
    }

