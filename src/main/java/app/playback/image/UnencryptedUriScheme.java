/*
 * Marks a remote image as plain, so PicassoSnapRequestHandler downloads it and passes the body
 * through unchanged; the URI holds only the URL parameter.
 */
package app.playback.image;

import android.net.Uri;

import app.playback.api.MediaDecrypter;
import app.playback.api.MediaRequest;

public final class UnencryptedUriScheme extends UriScheme {
   public static final UnencryptedUriScheme INSTANCE = new UnencryptedUriScheme();
   public static final String SCHEME_NAME = "snap.unencrypted";

   @Override
   public Uri createUri(MediaRequest model) {
      return this.buildUriBuilder(model).build();
   }

   @Override
   public MediaDecrypter createDecrypter(Uri uri) {
      // Returning null makes the handler use the raw stream.
      return null;
   }

   @Override
   public String getSchemeName() {
      return SCHEME_NAME;
   }
}
