/*
 * Loads image resources. load builds an EngineKey from the request and tries memory first. If that
 * misses, it joins a job already running for the same key or starts a new decode job. A memory
 * lookup checks the weakly held active resources, then takes the entry out of the LRU cache and
 * promotes it to active. Released resources come back through onResourceReleased and go into the
 * LRU cache or the recycler. Cancelled jobs leave the job map through onEngineJobCancelled. The
 * engine is listener of the cache, the active map and the job factory, so these callbacks reach
 * it.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Key;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class Engine {
    /**
     * Read once at class load; when it is false, load skips taking start timestamps and all
     * timing-log steps.
     */
    public static final boolean VERBOSE_LOGGABLE;

    // Fields
    public final MemoryCache cache;
    /**
     * Resources in use right now, held by weak references and keyed by EngineKey; every access
     * synchronizes on the map itself.
     */
    public final ActiveResourceMap activeResources;
    public final EngineJobFactory engineJobFactory;
    public final ResourceRecycler resourceRecycler;
    public final DecodeJobFactory decodeJobFactory;
    public final KeyPool keyPool;
    /**
     * Jobs still running, keyed by EngineKey, so a second identical request joins the existing job
     * instead of decoding again.
     */
    public final JobMap jobs;

    static {
        VERBOSE_LOGGABLE = Log.isLoggable("Engine", Log.VERBOSE);
    }

    // Constructor
    public Engine(MemoryCache cache,
                  EncoderConfig diskCacheConfig,
                  TaskExecutor sourceExecutor,
                  TaskExecutor decodeExecutor,
                  TaskExecutor animationExecutor,
                  TaskExecutor priority) {

        this.cache = cache;

        // The disk cache factory is built from diskCacheConfig and handed to the decode job
        // factory.
        DiskCacheFactory diskCacheProvider = new DiskCacheFactory(diskCacheConfig);
        this.activeResources = new ActiveResourceMap(8);

        // The active map's listener is set while holding both this engine's monitor and the map's,
        // so a thread that later locks either one sees it.
        synchronized (this) {
            synchronized (this.activeResources) {
                this.activeResources.listener = this;
            }
        }

        this.keyPool = new KeyPool(25);
        this.jobs = new JobMap(1);

        this.engineJobFactory = new EngineJobFactory(sourceExecutor, decodeExecutor, animationExecutor, priority, this, this);

        this.decodeJobFactory = new DecodeJobFactory(diskCacheProvider);
        this.resourceRecycler = new ResourceRecycler();
        cache.listener = this;
    }

    /**
     * Does work only when debug logging is on for the memory-tracking tag. It takes a Bitmap
     * directly or out of a BitmapDrawable and hands it to MemoryTracker; any other resource type
     * is ignored.
     */
    public static void trackBitmapMemory(EngineResource returnedEngineResource) {
        if (Log.isLoggable("GlideMemoryTracking", Log.DEBUG)) {
            Object resourceRef = returnedEngineResource.resource.get();
            Bitmap bitmap;
            if (resourceRef instanceof Bitmap) {
                bitmap = (Bitmap) resourceRef;
            } else if (resourceRef instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) resourceRef).getBitmap();
            } else {
                bitmap = null;
            }

            if (bitmap != null) {
                System.identityHashCode(bitmap);
                String device = Build.DEVICE;
                bitmap.getWidth();
                bitmap.getHeight();
                MemoryTracker.track(bitmap);
            }
        }
    }

    /**
     * Only an EngineResource can be released; any other Resource is reported as an illegal
     * argument.
     */
    public static void release(Resource toRelease) {
        if (toRelease instanceof EngineResource) {
            ((EngineResource) toRelease).release();
        } else {
            Logger2.failIllegalArgument("Cannot release anything but an EngineResource");
        }
    }

    /**
     * Returns a Fields handle when a job was started or joined. When an active or cached resource
     * is found, it calls cb.onResourceReady directly with code 5 and returns null, so callers must
     * handle both outcomes.
     */
    public final Fields load(GlideContext glideContext,
                             Object model,
                             Key signature,
                             int width,
                             int height,
                             Class<?> resourceClass,
                             Class<?> transcodeClass,
                             Priority2 priority,
                             DataFetcherKey diskCacheStrategy,
                             TransformationMap transformations,
                             boolean isTransformationRequired,
                             boolean isScaleOnlyOrNoTransform,
                             TransformOptions options,
                             boolean isMemoryCacheable,
                             boolean useUnlimitedSourceExecutorPool,
                             ResourceCallback cb,
                             Executors2 callbackExecutor) {

        long startTime;
        // Timing uses elapsedRealtimeNanos only when verbose logging was enabled at class load;
        // otherwise startTime is 0.
        if (VERBOSE_LOGGABLE) {
            int clockMode = LogTimeSource.clockMode;
            startTime = SystemClock.elapsedRealtimeNanos();
        } else {
            startTime = 0L;
        }

        this.keyPool.getClass();

        // The key covers the model, signature, size, transformations, both classes and the
        // options, so requests that differ in any of these never share a resource or a job.
        EngineKey key = new EngineKey(model, signature, width, height, transformations, resourceClass,
                transcodeClass, options);

        EngineResource active;
        // The memory lookup and the job start run under the engine's monitor, so two identical
        // requests cannot both miss and start separate jobs.
        synchronized (this) {
            active = loadFromActive(key, isMemoryCacheable, startTime);
            if (active == null) {
                return this.startJob(glideContext, model, signature, width, height, resourceClass,
                        transcodeClass, priority, diskCacheStrategy, transformations, isTransformationRequired,
                        isScaleOnlyOrNoTransform, options, isMemoryCacheable, useUnlimitedSourceExecutorPool, cb,
                        callbackExecutor, key, startTime);
            }
        }
        // The callback is invoked after the engine lock is released, so code it runs does not hold
        // that lock.
        cb.onResourceReady(active, 5);
        return null;
    }

    /**
     * With isMemoryCacheable false this returns null at once and forces a job. Otherwise the
     * active map is checked first, and a weak reference whose resource was collected is cleaned up
     * and treated as a miss. On a miss, the LRU entry is removed, wrapped if needed, acquired and
     * moved into the active map.
     */
    public final EngineResource loadFromActive(EngineKey key, boolean isMemoryCacheable, long startTime) {
        if (isMemoryCacheable) {
            ActiveResourceMap activeMap = this.activeResources;
            EngineResource active;
            synchronized (activeMap) {
                WeakResourceRef ref = (WeakResourceRef) ((HashMap) activeMap.resources).get(key);
                if (ref == null) {
                    active = null;
                } else {
                    active = (EngineResource) ref.get();
                    if (active == null) {
                        activeMap.cleanupActiveReference(ref);
                    }
                }
            }
            if (active != null) {
                // acquire runs outside the map lock but before the return, so the caller always
                // receives a counted reference.
                active.acquire();
            }
            if (active != null) {
                if (VERBOSE_LOGGABLE) {
                    int clockMode = LogTimeSource.clockMode;
                    SystemClock.elapsedRealtimeNanos();
                    Objects.toString(key);
                }
                if (Log.isLoggable("GlideMemoryTracking", Log.DEBUG)) {
                    trackBitmapMemory(active);
                }
                return active;
            }
            LruCache cacheLru = (LruCache) this.cache;
            Object removed;
            synchronized (cacheLru) {
                LruEntry entry = (LruEntry) ((LinkedHashMap) cacheLru.entries).remove(key);
                if (entry == null) {
                    removed = null;
                } else {
                    // Removing an entry subtracts its size, so currentSize keeps matching what the
                    // cache holds; a size of 4096 lowers currentSize by 4096.
                    cacheLru.currentSize -= (long) entry.size;
                    removed = entry.value;
                }
            }
            Resource cached = (Resource) removed;

            EngineResource resourceFromCache;
            if (cached == null) {
                resourceFromCache = null;
            } else if (cached instanceof EngineResource) {
                resourceFromCache = (EngineResource) cached;
            } else {
                // A plain cached Resource is wrapped in a new EngineResource for this key, with
                // both flags true and this engine passed in.
                resourceFromCache = new EngineResource(cached, true, true, key, this);
            }

            if (resourceFromCache != null) {
                resourceFromCache.acquire();
                // The entry was already removed from the LRU cache above, so activating it here
                // moves the resource rather than leaving it in both places.
                this.activeResources.activate(key, resourceFromCache);
            }

            if (resourceFromCache != null) {
                if (VERBOSE_LOGGABLE) {
                    int clockMode = LogTimeSource.clockMode;
                    SystemClock.elapsedRealtimeNanos();
                    Objects.toString(key);
                }
                if (Log.isLoggable("GlideMemoryTracking", Log.DEBUG)) {
                    trackBitmapMemory(resourceFromCache);
                }
                return resourceFromCache;
            }
        }

        return null;
    }

    /**
     * A cacheable resource the job produced is put into the active map. The job is removed from
     * the job map only if it is still the one registered for the key, so a newer job for the same
     * key is left in place.
     */
    public final synchronized void onEngineJobCancelled(EngineJob engineJob, EngineKey key, EngineResource resource) {
        if (resource != null && resource.isCacheable) {
            this.activeResources.activate(key, resource);
        }

        JobMap jobMap = this.jobs;
        jobMap.getClass();
        EngineJob engineJobRef = engineJob;
        engineJobRef.getClass();

        HashMap<Object, Object> jobsMap = jobMap.jobs;
        EngineJob previous = (EngineJob) jobsMap.get(key);
        if (engineJob == previous) {
            jobsMap.remove(key);
        }
    }

    /**
     * The active entry for the key is dropped first. A cacheable resource then goes into the LRU
     * cache; any other resource is recycled.
     */
    public final void onResourceReleased(Key cacheKey, EngineResource resource) {
        ActiveResourceMap activeMap = this.activeResources;
        synchronized (activeMap) {
            WeakResourceRef removed = (WeakResourceRef)((HashMap)activeMap.resources).remove(cacheKey);
            if (removed != null) {
                // Both the entry's reference field and its weak referent are cleared, so the
                // removed entry holds nothing.
                removed.reference = null;
                removed.clear();
            }
        }

        if (resource.isCacheable) {
            Resource cacheReturned = (Resource) this.cache.put(cacheKey, resource);
            return;
        }
        this.resourceRecycler.recycle(resource, false);
    }

    /**
     * Runs under the engine lock, called from load. If a job for the key is already running, cb is
     * added to it and a handle comes back with no new work. Otherwise a pooled EngineJob and
     * DecodeJob are filled in, the job is registered in the job map, cb is attached and the decode
     * job is submitted.
     */
    public final Fields startJob(GlideContext glideContext,
                            Object model,
                            Key signature,
                            int width,
                            int height,
                            Class resourceClass,
                            Class transcodeClass,
                            Priority2 priority,
                            DataFetcherKey diskCacheStrategy,
                            TransformationMap transformations,
                            boolean isTransformationRequired,
                            boolean isScaleOnlyOrNoTransform,
                            TransformOptions options,
                            boolean isMemoryCacheable,
                            boolean useUnlimitedSourceExecutorPool,
                            ResourceCallback cb,
                            Executor callbackExecutor,
                            EngineKey key,
                            long startTime) {

        EngineJob engineJob = (EngineJob) this.jobs.jobs.get(key);

        if (engineJob != null) {
            engineJob.addCallback(cb, callbackExecutor);

            if (VERBOSE_LOGGABLE) {
                int clockMode = LogTimeSource.clockMode;
                SystemClock.elapsedRealtimeNanos();
                Objects.toString(key);
            }

            return new Fields(this, cb, engineJob);
        }

        // Pooled jobs are reused, so the key and both flags are set again here under the job's own
        // lock.
        EngineJob job = (EngineJob) ((Fields) this.engineJobFactory.pool).acquire();
        synchronized (job) {
            job.key = key;
            job.isCacheable = isMemoryCacheable;
            job.useUnlimitedSourceExecutorPool = useUnlimitedSourceExecutorPool;
        }

        DecodeJobFactory factory = this.decodeJobFactory;
        DecodeJob decodeJob = (DecodeJob) ((Fields) factory.pool).acquire();
        // This is a post-increment: the decode job gets the current counter value as its order and
        // the counter moves on, so 7 is used and 8 is left for the next job.
        int nextNum = factory.counter++;
        DecodeRequest request = decodeJob.request;
        DiskCacheFactory diskCacheProvider = decodeJob.diskCacheProvider;

        request.glideContext = glideContext;
        request.model = model;
        request.signature = signature;
        request.width = width;
        request.height = height;
        request.diskCacheStrategy = diskCacheStrategy;
        request.resourceClass = resourceClass;
        request.diskCacheProvider = diskCacheProvider;
        request.transcodeClass = transcodeClass;
        request.priority = priority;
        request.options = options;
        request.transformations = transformations;
        request.isTransformationRequired = isTransformationRequired;
        request.isScaleOnlyOrNoTransform = isScaleOnlyOrNoTransform;

        decodeJob.glideContext = glideContext;
        decodeJob.signature = signature;
        decodeJob.priority = priority;
        decodeJob.engineKey = key;
        decodeJob.width = width;
        decodeJob.height = height;
        decodeJob.diskCacheStrategy = diskCacheStrategy;
        decodeJob.options = options;
        decodeJob.callback = job;
        decodeJob.order = nextNum;
        decodeJob.runReason = 1;
        decodeJob.model = model;
        decodeJob.registry = glideContext.registry;
        decodeJob.keySource = (Supplier) options.get(DecodeJob.SUPPLIER_OPTION);

        JobMap jobMap = this.jobs;
        jobMap.getClass();
        // The job is registered before it is submitted, so an identical request that takes the
        // engine lock next finds this job and joins it.
        jobMap.jobs.put(key, job);
        job.addCallback(cb, callbackExecutor);

        synchronized (job) {
            job.decodeJob = decodeJob;
            // Stages 2 and 3 read from the disk cache, others go to a source executor
            int stage = decodeJob.getNextStage(1);
            (stage != 2 && stage != 3
                    ? job.useUnlimitedSourceExecutorPool ? job.sourceUnlimitedExecutor : job.sourceExecutor
                    : job.diskCacheExecutor).execute(decodeJob);
        }

        if (VERBOSE_LOGGABLE) {
            int clockMode = LogTimeSource.clockMode;
            SystemClock.elapsedRealtimeNanos();
            Objects.toString(key);
        }

        return new Fields(this, cb, job);
    }
}
