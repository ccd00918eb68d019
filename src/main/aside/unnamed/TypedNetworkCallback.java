// moved from TypedNetworkCallback (kinds 0 and 2, which nothing constructs: WorkManager's network-request
// constraint callback and an availability callback); the constructor and the kind cases, verbatim
    public TypedNetworkCallback(ConstraintResultSink sink) {
        super();
        this.kind = 0;
        this.target = sink;
    }


            case 2: 
        }
        // The change is posted to the main handler rather than run on the callback thread. true
        // marks the network as available.
        AvailabilityChangeTask task = new AvailabilityChangeTask(this, true);
        SharedUtils.mainHandler().post(task);

            case 0: 
        }
        // Kind 0 offers AbsentResult on every capability change, whatever the capabilities are.
        WorkLogger logger = WorkLogger.getInstance();
        int DEFAULT_TYPE = NetworkConstraintTags.tagId;
        logger.getClass();
        ((ConstraintResultSink)this.target).offer(AbsentResult.INSTANCE);

            // Covers kind 2 and every kind other than 0 and 1. false marks the network as lost.
            default: {
                AvailabilityChangeTask task = new AvailabilityChangeTask(this, false);
                SharedUtils.mainHandler().post(task);
                return;
            }

            case 0: 
        }
        // Kind 0 reports ConstraintsNotMet on loss.
        WorkLogger logger = WorkLogger.getInstance();
        int DEFAULT_TYPE = NetworkConstraintTags.tagId;
        logger.getClass();
        ((ConstraintResultSink)object).offer(new ConstraintsNotMet(7));

// Kind 0 reports to a constraint result sink, kind 1 updates a network state observer,
// other kinds post availability changes to the main thread.

