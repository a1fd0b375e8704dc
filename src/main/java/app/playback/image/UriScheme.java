/*
 * Base for the image URI schemes: each subclass names a scheme and turns a MediaRequest into a URI
 * and back into a decrypter, and all of them share the URL parameter handled here.
 */
package app.playback.image;

import android.net.Uri;

import app.playback.api.MediaDecrypter;
import app.playback.api.MediaRequest;

public abstract class UriScheme {
   public abstract Uri createUri(MediaRequest model);

   public abstract MediaDecrypter createDecrypter(Uri uri);

   public abstract String getSchemeName();

   public final Uri.Builder buildUriBuilder(MediaRequest model) {
      return (new Uri.Builder()).scheme(this.getSchemeName()).appendQueryParameter("snap.url", model.getUrl());
   }

   public final String getUrlParameter(Uri uri) {
      String url = uri.getQueryParameter("snap.url");
      // A URI without the parameter, such as one not built by buildUriBuilder, is rejected.
      if (url != null) {
         return url;
      } else {
         throw new IllegalArgumentException("Uri missing URL parameter.");
      }
   }
}
