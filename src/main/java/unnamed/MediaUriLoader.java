/*
 * Image model loader for media URIs with three behaviours chosen by kind: kind 0 accepts any media
 * URI, kind 1 only those whose path has no "video" segment, and all remaining kinds only those
 * that do. For a handled URI, buildLoadData pairs a URI fetcher with a second loader. Kind 1 and
 * the remaining kinds give a result only for small requested sizes, and the remaining kinds also
 * need a duration option of -1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class MediaUriLoader implements ImageModelLoader {

    public final Context context;
    public final int kind;

    public MediaUriLoader(final int kind, final Context context) {
        this.kind = kind;
        // Kinds 1 and 2 store the application context obtained from the given one; any other kind
        // stores the given context unchanged.
        switch (kind) {
            case 1: {
                this.context = context.getApplicationContext();
                break;
            }
            case 2: {
                this.context = context.getApplicationContext();
                break;
            }
            default: {
                this.context = context;
                break;
            }
        }
    }

    @Override
    public final boolean handles(final Object model) {
        switch (kind) {
            case 0:
                return UriUtils.isMediaUri((Uri) model);
            case 1: {
                Uri uri = (Uri) model;
                if (UriUtils.isMediaUri(uri)) {
                    final List<String> pathSegments = uri.getPathSegments();
                    // Path segments are matched exactly, so a segment "video" rejects the URI
                    // while a segment "videos" would not.
                    return !pathSegments.contains("video");
                } else {
                    return false;
                }
            }
            default: {
                Uri uri = (Uri) model;
                if (UriUtils.isMediaUri(uri)) {
                    final List<String> pathSegments = uri.getPathSegments();
                    return pathSegments.contains("video");
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final LoadResult buildLoadData(
            final Object model,
            final int width,
            final int height,
            final LoadOptions options
    ) {
        final Uri uri;
        final int kind = this.kind;
        final Context context = this.context;
        // Each branch casts the model to Uri, so a model of any other class fails with
        // ClassCastException.
        switch (kind) {
            case 0: {
                uri = (Uri) model;
                Uri uri2 = uri;
                return new LoadResult(
                        new UriFetcher(uri2),
                        new ThumbnailFetcher(0, context, uri2)
                );
            }
            case 1: {
                uri = (Uri) model;
                // Integer.MIN_VALUE in either dimension is rejected outright; otherwise the
                // request must fit within 512 by 384, so 400 by 300 builds a result while 600 by
                // 300 or 400 by 400 returns null.
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    Uri uri3 = uri;
                    return new LoadResult(
                            new UriFetcher(uri3),
                            ThumbnailLoaderFactory.create(
                                    context,
                                    uri,
                                    new ContentResolverHolder(1, context.getContentResolver())
                            )
                    );
                } else {
                    return null;
                }
            }
            default: {
                uri = (Uri) model;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
                    // The duration option must be present and exactly -1; a missing option or any
                    // other value gives null even for a small size.
                    final Long duration = (Long) options.get(VideoDurationOption.DURATION);
                    if (duration != null && duration == -1L) {
                        return new LoadResult(
                                new UriFetcher(uri),
                                ThumbnailLoaderFactory.create(
                                        context,
                                        uri,
                                        new MultiHolder(3, context.getContentResolver())
                                )
                        );
                    }
                    return null;
                } else {
                    return null;
                }
            }
        }
    }
}
