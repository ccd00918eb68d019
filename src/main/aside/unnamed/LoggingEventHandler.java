// moved from LoggingEventHandler.transform (RevenueCat internals: the failure index, which no caller constructs; its handler and callback types never matched)
            // The failure path calls handleFailure and leaves the cache alone.
            default:
                CustomerInfo outcome2 = (CustomerInfo) obj;
                outcome2.getClass();
                ((HandlerHolder) context.deferredTask).handleFailure(outcome2, tag);
                context.runOnMainThread(new CallbackInvoker(callback, outcome2, 2));
                return unitValue;
