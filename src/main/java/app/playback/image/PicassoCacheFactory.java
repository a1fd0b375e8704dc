/*
 * Builds, on first use, the OkHttp3Downloader that PlaybackImageLoader shares between its snap
 * request handler and Picasso.
 */
package app.playback.image;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PicassoCacheFactory extends Lambda<OkHttp3Downloader> implements Function0<OkHttp3Downloader> {
   public final Context context;

   // 50 MB disk cache.
   @Override
   public final OkHttp3Downloader invoke() {
      return new OkHttp3Downloader(this.context, 52428800L);
   }

   public PicassoCacheFactory(Context context) {
      // Arity 0 marks a function taking no arguments.
      super(0);
      this.context = context;
   }
}
