// moved from ThreadLocalFactory.initialValue (kind 6: nothing constructs it; library internals), lines 53-63
            case 6:
                ThreadState threadState = new ThreadState();
                threadState.enabled = false;
                threadState.data = null;
                Thread currentThread = Thread.currentThread();
                // Kind 6 records the new state under the current thread in a map shared across
                // threads, so the put is done under its lock.
                synchronized (ThreadStateRegistry.states) {
                    ThreadStateRegistry.states.put(currentThread, threadState);
                }
                return threadState;
