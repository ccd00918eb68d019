    /**
     * Builds one translation request for each node id in the array and hands each request to the
     * consumer. Each id is cast to int to look up its node. An id is skipped when it has no
     * holder, no coordinator or no cached text lines. The cached lines are joined by TextJoiner
     * with "\n" and set as the "android:text" value.
     */
    public static void createTranslationRequests(LongSparseSource longSparseSource, long[] jArr, Consumer consumer) {
        NodeCoordinatorRef nodeCoordinatorRef;
        for (long j : jArr) {
            NodeHolder nodeHolder = (NodeHolder) longSparseSource.getNodes().get((int) j);
            if (nodeHolder != null && (nodeCoordinatorRef = nodeHolder.coordinator) != null) {
                ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(longSparseSource.view.getAutofillId(), nodeCoordinatorRef.viewId);
                List list = (List) nodeCoordinatorRef.measureCache.entries.get(ListKeys.TEXT_LINES);
                if (list != null) {
                    builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(TextJoiner.join(list, "\n", null, 62))));
                    consumer.accept(builder.build());
                }
            }
        }
    }

    /**
     * Stop reasons 0 to 15 are returned unchanged, and any other value, such as 20, becomes -512.
     */
    public static int getStopReasonSafe(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        int jobServiceValue = SystemJobService.B;
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return stopReason;
            default:
                return -512;
        }
    }

