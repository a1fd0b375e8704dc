/*
 * Wraps a file URL in a URI under its own scheme so PlaybackFileRequestHandler claims it; the URI
 * carries only the URL parameter.
 */
package app.playback.image;

import android.net.Uri;

import app.playback.api.MediaDecrypter;
import app.playback.api.MediaRequest;

public final class LocalUriScheme extends UriScheme {
   public static final LocalUriScheme INSTANCE = new LocalUriScheme();
   public static final String SCHEME_NAME = "snap.local";

   @Override
   public Uri createUri(MediaRequest model) {
      return this.buildUriBuilder(model).build();
   }

   @Override
   public MediaDecrypter createDecrypter(Uri uri) {
      // Local files are read as they are, so no decrypter is ever returned.
      return null;
   }

   @Override
   public String getSchemeName() {
      return SCHEME_NAME;
   }
}
