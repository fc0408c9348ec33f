/*
 * Serves MediaStore video Uris to Glide as InputStreams read from the platform's stored video
 * thumbnails. It does so only when the requested size fits a thumbnail and the request asks for
 * the default video frame. handles() accepts only MediaStore video Uris. buildLoadData() then
 * applies the size check and the frame-policy check, returning null so other loaders can take over
 * when either fails. The nested Factory builds a new loader with its stored context on each
 * build() call.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {

    private final Context appContext;

    public ThumbnailUriLoader(Context appContext) {
        // The application context is kept so an activity passed in is not held by the loader.
        this.appContext = appContext.getApplicationContext();
    }

    /**
     * True only when the VideoDecoder target-frame option is set and equals
     * VideoDecoder.DEFAULT_FRAME. A request for any specific frame time returns false.
     */
    private boolean isDefaultPolicy(Options options) {
        Long frameTimeMicros = (options.get(VideoDecoder.TARGET_FRAME));
        // The null check comes first because comparing the boxed Long with the primitive constant
        // unboxes it, and a missing option would throw a NullPointerException.
        return frameTimeMicros != null && (frameTimeMicros == VideoDecoder.DEFAULT_FRAME);
    }

    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull Options options) {
        // Either failing condition declines the request. For example, a default-frame request that
        // is too large for a thumbnail is rejected just as a small request for a chosen frame is.
        if (!MediaStoreUtil.isThumbnailSize(width, height) || !isDefaultPolicy(options)) {
            return null;
        }
        // Keyed by the Uri alone, so the size and frame options are not part of the key.
        return new LoadData<>(
                new ObjectKey(model),
                ThumbFetcher.buildVideoFetcher(appContext, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreVideoUri(model);
    }

    /**
     * The default factory for {@link InputStream}s.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context appContext) {
            this.appContext = appContext;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(appContext);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
