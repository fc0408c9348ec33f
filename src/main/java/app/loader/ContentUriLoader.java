/*
 * Serves MediaStore image Uris to Glide as InputStreams read from the platform's stored
 * thumbnails, but only for requests small enough for a thumbnail. Glide calls handles() to see
 * whether a Uri is a MediaStore image Uri, then calls buildLoadData(). That method returns null
 * for larger sizes, so other registered loaders can serve those. The nested Factory keeps the
 * context it is given and builds a new loader on each build() call.
 */
package app.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {

    private final Context appContext;

    public ContentUriLoader(Context appContext) {
        // The application context is stored instead of the given one, so the loader does not keep
        // an activity alive.
        this.appContext = appContext.getApplicationContext();
    }

    @Override
    public LoadData<InputStream> buildLoadData(
            @NonNull Uri model, int width, int height, @NonNull Options options) {
        // A null result means this loader declines the request, and Glide falls back to the next
        // loader for the same model.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // The key is the Uri alone, so width and height are not part of it once the size check has
        // passed.
        return new LoadData<>(
                new ObjectKey(model),
                ThumbFetcher.buildImageFetcher(appContext, model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUtil.isMediaStoreImageUri(model);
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
            return new ContentUriLoader(appContext);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
