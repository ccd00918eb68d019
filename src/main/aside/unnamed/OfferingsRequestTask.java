// moved from OfferingsRequestTask (kinds 1, 2 and other: nothing constructs them), lines 41-55
            case 1:
                /**
                 * Kind 1 expects an OfferingRequest, so any other request object fails right here
                 * with a ClassCastException. The engine and config are read from the owner on
                 * every call rather than kept in the task.
                 */
                OfferingRequest offeringRequest = (OfferingRequest) this.request;
                CrashEventHandler crashEventHandler2 = this.owner.engine;
                RequestConfig requestConfig2 = this.owner.config;
                /**
                 * createResponse gets the engine, the configured path, the typed request, two
                 * nulls, the owner's option values as a raw Map, the configured timeout and the
                 * constant 160, which is passed on unchanged.
                 */
                return CrashEventHandler.createResponse(crashEventHandler2, requestConfig2.path, offeringRequest, null, null, (Map) this.owner.options.values, requestConfig2.timeoutMs, 160);
            case 2:
                /**
                 * Kind 2 expects a PackageRequest. Apart from the request's type, the call below
                 * has the same arguments as kind 1.
                 */
                PackageRequest packageRequest = (PackageRequest) this.request;
                CrashEventHandler crashEventHandler3 = this.owner.engine;
                RequestConfig requestConfig3 = this.owner.config;
                return CrashEventHandler.createResponse(crashEventHandler3, requestConfig3.path, packageRequest, null, null, (Map) this.owner.options.values, requestConfig3.timeoutMs, 160);
            default:
                /**
                 * The default kind expects the request itself to be a Map, and any other object
                 * throws ClassCastException. It also ignores config.path and uses
                 * RequestConfig.DEFAULT_PATH.
                 */
                Map map = (Map) this.request;
                // Here the request itself is a map, passed alongside the default path and default
                // request.
                return CrashEventHandler.createResponse(this.owner.engine, RequestConfig.DEFAULT_PATH, Requests.DEFAULT, map, null, (Map) this.owner.options.values, this.owner.config.timeoutMs, 160);
// moved from OfferingsRequestTask (kinds 1, 2 and other: nothing constructs them), lines 86-140
            case 1: {
                // Failure path for kind 1. The nested synchronized blocks lock the same fetcher,
                // and Java monitors are reentrant, so the inner block cannot deadlock against the
                // outer one.
                BackgroundAwareCacheKey backgroundAwareCacheKey = (BackgroundAwareCacheKey) this.key;
                Iterable cachedSourcesForKey;
                synchronized (fetcher) {
                    Map cachedSources;
                    synchronized (fetcher) {
                        cachedSources = fetcher.cachedSources;
                    }
                    // One remove takes every pending entry for the key, so each waiting caller is
                    // told exactly once. A second completion for the same key finds nothing, and
                    // remove returns null when nobody was waiting. The loop below runs after the
                    // lock is released.
                    cachedSourcesForKey = (List) cachedSources.remove(backgroundAwareCacheKey);
                }
                if (cachedSourcesForKey != null) {
                    // A failed sources request always lets callbacks fall back to cached
                    // offerings.
                    for (SerializerEntry serializerEntry2 : (Iterable<SerializerEntry>) cachedSourcesForKey) {
                        ((ObjectPairFunction) serializerEntry2.second).combine(purchasesError, FallbackDecision.SHOULD_FALLBACK_TO_CACHED_OFFERINGS);
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 keys are strings, matched by String equality.
                String str = (String) this.key;
                Iterable cachedStringsForKey;
                synchronized (fetcher) {
                    Map cachedStrings;
                    synchronized (fetcher) {
                        cachedStrings = fetcher.cachedStrings;
                    }
                    cachedStringsForKey = (List) cachedStrings.remove(str);
                }
                if (cachedStringsForKey != null) {
                    // String-keyed callbacks get only the error. Their success side is not called.
                    for (SerializerEntry serializerEntry3 : (Iterable<SerializerEntry>) cachedStringsForKey) {
                        ((Transformer4) serializerEntry3.second).transform(purchasesError);
                    }
                }
                return;
            }
            default: {
                // The map key is a whole list, so lookup depends on the list's equality. That
                // compares elements in order, so the key must hold the same elements in the same
                // order as the one registered.
                ArrayList arrayList = (ArrayList) this.key;
                Iterable cachedListsForKey;
                synchronized (fetcher) {
                    Map cachedLists;
                    synchronized (fetcher) {
                        cachedLists = fetcher.cachedLists;
                    }
                    cachedListsForKey = (List) cachedLists.remove(arrayList);
                }
                if (cachedListsForKey != null) {
                    // The flag is true only when the error code is NetworkError.
                    for (SerializerEntry serializerEntry4 : (Iterable<SerializerEntry>) cachedListsForKey) {
                        ((ObjectPairFunction) serializerEntry4.second).combine(purchasesError, Boolean.valueOf(purchasesError.code == BillingErrorCode.NetworkError));
                    }
                }
                return;
            }
// moved from OfferingsRequestTask (kinds 1, 2 and other: nothing constructs them), lines 191-305
            case 1: {
                // Response path for kind 1, with the same drain as the failure path. In each
                // entry, first is the success callback and second is the failure callback.
                BackgroundAwareCacheKey backgroundAwareCacheKey = (BackgroundAwareCacheKey) this.key;
                Iterable cachedSourcesForKey;
                synchronized (fetcher) {
                    Map cachedSources;
                    synchronized (fetcher) {
                        cachedSources = fetcher.cachedSources;
                    }
                    cachedSourcesForKey = (List) cachedSources.remove(backgroundAwareCacheKey);
                }
                if (cachedSourcesForKey != null) {
                    for (SerializerEntry serializerEntry2 : (Iterable<SerializerEntry>) cachedSourcesForKey) {
                        TripleCombiner tripleCombiner = (TripleCombiner) serializerEntry2.first;
                        ObjectPairFunction objectPairFunction2 = (ObjectPairFunction) serializerEntry2.second;
                        // Example for a non-success response: 500 or 503 falls back, because the
                        // test below is >= 500, while 404 does not.
                        if (MemoryTracker.isSuccess(httpResponse)) {
                            try {
                                // toJson() may throw JSONException without declaring it.
                                if (false) {
                                    throw (JSONException) null;
                                }
                                JSONObject jsonObject = httpResponse.toJson();
                                // Example: fallback true with loadShedder true gives FALLBACK.
                                // Fallback false with loadShedder true gives LOAD_SHEDDER. Both
                                // false gives MAIN.
                                boolean loadShedder = httpResponse.loadShedder;
                                // Source precedence: fallback beats load shedder, which beats
                                // main.
                                tripleCombiner.combine(jsonObject, httpResponse.fallback ? OfferingSource.FALLBACK : loadShedder ? OfferingSource.LOAD_SHEDDER : OfferingSource.MAIN, httpResponse.body);
                                // continue skips the backend-error handling below, which runs only
                                // for responses that isSuccess rejects.
                                continue;
                            } catch (JSONException e) {
                                // A success body that fails JSON parsing still lets callers fall
                                // back to cached offerings.
                                FallbackDecision jsonFallbackDecision = FallbackDecision.SHOULD_FALLBACK_TO_CACHED_OFFERINGS;
                                // The parse failure is converted and logged before the failure
                                // callback runs. The raw body is not passed on.
                                PurchasesError exceptionToPurchasesError = NotificationHelper.exceptionToPurchasesError(e);
                                ErrorLogger.log(exceptionToPurchasesError);
                                objectPairFunction2.combine(exceptionToPurchasesError, jsonFallbackDecision);
                                continue;
                            }
                        }
                        // Only 5xx responses permit falling back to cached offerings. Other
                        // failures, such as 401, do not.
                        FallbackDecision fallbackDecision = httpResponse.responseCode >= 500 ? FallbackDecision.SHOULD_FALLBACK_TO_CACHED_OFFERINGS : FallbackDecision.SHOULD_NOT_FALLBACK;
                        // The error is logged before the callback, so a callback that throws still
                        // leaves a log entry.
                        PurchasesError backendErrorToPurchasesError2 = NotificationHelper.backendErrorToPurchasesError(httpResponse);
                        ErrorLogger.log(backendErrorToPurchasesError2);
                        objectPairFunction2.combine(backendErrorToPurchasesError2, fallbackDecision);
                    }
                }
                return;
            }
            case 2: {
                String str = (String) this.key;
                Iterable cachedStringsForKey;
                synchronized (fetcher) {
                    Map cachedStrings;
                    synchronized (fetcher) {
                        cachedStrings = fetcher.cachedStrings;
                    }
                    cachedStringsForKey = (List) cachedStrings.remove(str);
                }
                if (cachedStringsForKey != null) {
                    for (SerializerEntry serializerEntry3 : (Iterable<SerializerEntry>) cachedStringsForKey) {
                        // For string keys, first and second are both Transformer4: first takes the
                        // decoded model and second takes the error.
                        Transformer4 transformer2 = (Transformer4) serializerEntry3.first;
                        Transformer4 transformer3 = (Transformer4) serializerEntry3.second;
                        if (MemoryTracker.isSuccess(httpResponse)) {
                            try {
                                // The decode call and the success callback both sit inside the
                                // try. A SerializationException or IllegalArgumentException from
                                // either one is routed to the failure callback, and any other
                                // exception type propagates out of the loop.
                                JsonCodec json = OfferingsFetcher2.json;
                                String body = httpResponse.body;
                                // The body is decoded into WebBillingProductsResponse with the
                                // fetcher's shared JsonCodec.
                                transformer2.transform((WebBillingProductsResponse) json.decode(WebBillingProductsResponse.Companion.serializer(), body));
                                continue;
                            } catch (SerializationException e2) {
                                PurchasesError exceptionToPurchasesError = NotificationHelper.exceptionToPurchasesError(e2);
                                ErrorLogger.log(exceptionToPurchasesError);
                                transformer3.transform(exceptionToPurchasesError);
                                continue;
                            } catch (IllegalArgumentException e3) {
                                PurchasesError exceptionToPurchasesError2 = NotificationHelper.exceptionToPurchasesError(e3);
                                ErrorLogger.log(exceptionToPurchasesError2);
                                transformer3.transform(exceptionToPurchasesError2);
                                continue;
                            }
                        }
                        // String-keyed callers get no fallback decision or flag. Every non-success
                        // response reaches the failure callback carrying only the converted error.
                        PurchasesError backendErrorToPurchasesError = NotificationHelper.backendErrorToPurchasesError(httpResponse);
                        ErrorLogger.log(backendErrorToPurchasesError);
                        transformer3.transform(backendErrorToPurchasesError);
                    }
                }
                return;
            }
            default: {
                // The same reentrant double lock and single removal as the other kinds. Once
                // taken, the entries are gone from cachedLists.
                ArrayList arrayList = (ArrayList) this.key;
                Iterable cachedListsForKey;
                synchronized (fetcher) {
                    Map cachedLists;
                    synchronized (fetcher) {
                        cachedLists = fetcher.cachedLists;
                    }
                    cachedListsForKey = (List) cachedLists.remove(arrayList);
                }
                if (cachedListsForKey != null) {
                    for (SerializerEntry serializerEntry4 : (Iterable<SerializerEntry>) cachedListsForKey) {
                        // Here first is a Transformer4 taking the JSON object, and second is an
                        // ObjectPairFunction taking the error and a Boolean.
                        Transformer4 transformer4 = (Transformer4) serializerEntry4.first;
                        ObjectPairFunction objectPairFunction3 = (ObjectPairFunction) serializerEntry4.second;
                        if (MemoryTracker.isSuccess(httpResponse)) {
                            // A success passes the raw JSON object on without building a model
                            // from it.
                            transformer4.transform(httpResponse.toJson());
                        } else {
                            // Example: 503 gives true whatever the error code. 404 gives true only
                            // if the converted error's code is NetworkError, otherwise false.
                            PurchasesError backendErrorToPurchasesError3 = NotificationHelper.backendErrorToPurchasesError(httpResponse);
                            // The flag is true for any 5xx or a NetworkError code. Failures in
                            // this branch are not logged.
                            objectPairFunction3.combine(backendErrorToPurchasesError3, Boolean.valueOf(httpResponse.responseCode >= 500 || backendErrorToPurchasesError3.code == BillingErrorCode.NetworkError));
                        }
                    }
                }
                return;
            }
