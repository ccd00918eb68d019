// moved from PurchaseQueryClient2.queryProduct (nothing calls it; Play services client internals), lines 14-18
  public final ApiTask queryProduct(String productId) {
    GestureSheetHelper builder = ApiCall.create();
    builder.callback = new PrivacyLevel(productId, 6);
    return enqueue(0, builder.build());
  }
