/*
 * Implements ImageLoader on top of one lazily built Picasso. Each MediaRequest becomes a URI whose
 * scheme says how to fetch it, and the registered request handlers then load that URI. The
 * downloader, snap handler and Picasso are Lazy values, so the first use builds them in dependency
 * order and the handler and Picasso share one downloader and its cache. Companion.getInstance
 * keeps one loader built from the application context.
 */
package app.playback.image;

import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;
import android.widget.ImageView;

import app.playback.api.ImageLoadCallback;
import app.playback.api.ImageLoader;
import app.playback.api.MediaDecrypter;
import app.playback.api.MediaRequest;
import app.playback.decrypter.CbcDecrypter;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackImageLoader implements ImageLoader {
   /**
    * Volatile so the unlocked read in getInstance sees a fully constructed loader.
    */
   public static volatile PlaybackImageLoader instance;
   public static final Companion Companion = new Companion();
   public final Lazy downloader;
   public final Lazy handler;
   public final Lazy picasso;

   private final RequestCreator loadImage(MediaRequest page) {
      // The chosen scheme builds the URI and later decides which request handler claims it.
      Uri uri = this.pickUriScheme(page).createUri(page);
      return this.getPicasso().load(uri);
   }

   private final UriScheme pickUriScheme(MediaRequest page) {
      // File URLs win over any decrypter on the request.
      if (URLUtil.isFileUrl(page.getUrl())) {
         return LocalUriScheme.INSTANCE;
      }

      MediaDecrypter decrypter = page.getDecrypter();
      if (decrypter instanceof CbcDecrypter) {
         return CbcEncryptedUriScheme.INSTANCE;
      }

      // A decrypter of any type other than CbcDecrypter has no scheme, so the request fails here
      // before reaching Picasso.
      if (decrypter != null) {
         throw new IllegalArgumentException("UriScheme for Decrypter is not implemented");
      }

      return UnencryptedUriScheme.INSTANCE;
   }

   @Override
   public void prefetch(MediaRequest page, ImageLoadCallback callback) {
      // fetch loads the image into Picasso's caches without a target; the callback reports when
      // that finishes.
      this.loadImage(page).fetch(new PicassoPrefetchCallback(callback));
   }

   @Override
   public void cancelRequest(ImageView view) {
      this.getPicasso().cancelRequest(view);
   }

   @Override
   public void loadInto(MediaRequest page, ImageView view, ImageLoadCallback callback) {
      this.loadImage(page).into(view, new PicassoDisplayCallback(callback));
   }

   private final OkHttp3Downloader getDownloader() {
      return (OkHttp3Downloader)this.downloader.getValue();
   }

   private final PicassoSnapRequestHandler getHandler() {
      return (PicassoSnapRequestHandler)this.handler.getValue();
   }

   private final Picasso getPicasso() {
      return (Picasso)this.picasso.getValue();
   }

   public static final PlaybackImageLoader getCachedInstance() {
      return instance;
   }

   public static final void setCachedInstance(PlaybackImageLoader loader) {
      instance = loader;
   }

   public PlaybackImageLoader(final Context context) {
      // PicassoCacheFactory runs at most once, on the first getDownloader call.
      this.downloader = LazyKt.lazy(new PicassoCacheFactory(context));
      final class HandlerInitializer extends Lambda<PicassoSnapRequestHandler> implements Function0<PicassoSnapRequestHandler> {
         @Override
         public final PicassoSnapRequestHandler invoke() {
            return new PicassoSnapRequestHandler(getDownloader());
         }

         public HandlerInitializer() {
            super(0);
         }
      }

      this.handler = LazyKt.lazy(new HandlerInitializer());
      final class PicassoInitializer extends Lambda<Picasso> implements Function0<Picasso> {
         @Override
         public final Picasso invoke() {
            // Building Picasso forces the downloader and handler to be built as well; the context
            // is the one given to the constructor.
            Picasso.Builder builder = new Picasso.Builder(context);
            builder.downloader(getDownloader());
            builder.addRequestHandler(getHandler());
            // Without these two handlers the snap and local schemes would have no loader; each
            // claims only its own schemes.
            builder.addRequestHandler(new PlaybackFileRequestHandler());
            return builder.build();
         }

         public PicassoInitializer() {
            super(0);
         }
      }

      this.picasso = LazyKt.lazy(new PicassoInitializer());
   }

   public static final class Companion {
      public Companion() {
      }

      public final PlaybackImageLoader getInstance(Context context) {
         PlaybackImageLoader loader = PlaybackImageLoader.getCachedInstance();
         if (loader == null) {
            // The second read under the lock stops two threads that both saw null from building
            // two loaders.
            synchronized (this) {
               loader = PlaybackImageLoader.getCachedInstance();
               if (loader == null) {
                  // The application context is stored, so a shorter-lived context passed in is not
                  // held by the singleton.
                  loader = new PlaybackImageLoader(context.getApplicationContext());
                  PlaybackImageLoader.setCachedInstance(loader);
               }
            }
         }

         return loader;
      }
   }
}
