// moved from PurchaseHistoryHandler2 (kinds 0 and 1: nothing constructs them), lines 23-30
    public PurchaseHistoryHandler2(ArrayList arrayList, ReportFileStore reportFileStore, ArrayList<String> list, PendingPurchaseTask pendingTask, PendingPurchaseTask completionTask, int kind) {
        super(2);
        this.kind = kind;
        // The ArrayList is stored as callback, and cases 0 and 1 cast it back and append one
        // result to it per call, so it builds up across calls.
        this.callback = arrayList;
        this.receipts = list;
        // The two PendingPurchaseTask values are kept only to be passed unchanged to
        // ReportFileStore.dispatchByType.
        this.userData = pendingTask;
        this.listener = completionTask;
    }
// moved from PurchaseHistoryHandler2 (kinds 0 and 1: nothing constructs them), lines 187-207
            case 0: {
                // Case 0 casts p1 and p2, so arguments of another type throw ClassCastException.
                final ItemWrapper collector = (ItemWrapper) p1;
                final QueryResponse responseBody = (QueryResponse) p2;
                // A null argument throws NullPointerException here, before the list is changed.
                collector.getClass();
                responseBody.getClass();
                final ArrayList purchases = (ArrayList) this.callback;
                purchases.add(new SuccessResult(responseBody));
                // dispatchByType receives the whole list collected so far, not just the newest
                // result.
                ReportFileStore.dispatchByType((ArrayList<String>) this.receipts, purchases, (PendingPurchaseTask) this.userData, (PendingPurchaseTask) this.listener);
                return UnitValue.UNIT;
            }
            /**
             * Case 1 matches case 0 but wraps a PurchasesError in FailureResult, so the list can
             * hold successes and failures in the order they arrived.
             */
            case 1: {
                final ItemWrapper collector = (ItemWrapper) p1;
                final PurchasesError error = (PurchasesError) p2;
                collector.getClass();
                error.getClass();
                final ArrayList purchases = (ArrayList) this.callback;
                purchases.add(new FailureResult(error));
                ReportFileStore.dispatchByType((ArrayList<String>) this.receipts, purchases, (PendingPurchaseTask) this.userData, (PendingPurchaseTask) this.listener);
                return UnitValue.UNIT;
            }
