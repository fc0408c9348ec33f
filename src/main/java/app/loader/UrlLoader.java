/*
 * Adapts java.net.URL models for Glide by wrapping each one in a GlideUrl and passing it to
 * whichever GlideUrl-to-InputStream loader the registry supplies. handles() accepts every URL, so
 * whether a load can happen depends on the delegate. The Factory resolves that delegate when
 * build() is called.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    /**
     * The loader that does the actual work. Every request is forwarded to it.
     */
    private final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull URL model, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged, and the delegate's result, including
        // null, is returned as is.
        return urlLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL model) {
        return true;
    }

    /**
     * Factory that converts {@link URL URLs} to {@link GlideUrl GlideUrls}
     * before using the registered {@link InputStream} loader.
     */
    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The GlideUrl loader is looked up in the registry at build time, so this factory
            // follows whatever is registered for GlideUrl at that moment.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
