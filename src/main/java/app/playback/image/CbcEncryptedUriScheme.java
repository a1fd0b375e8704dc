/*
 * Carries a CBC decrypter's key and IV inside an image URI and rebuilds the decrypter from that
 * URI, so an encrypted request can travel through Picasso as a plain Uri. createUri writes the two
 * query parameters and createDecrypter reads them back.
 */
package app.playback.image;

import android.net.Uri;

import app.playback.api.MediaDecrypter;
import app.playback.api.MediaRequest;
import app.playback.decrypter.CbcDecrypter;

public final class CbcEncryptedUriScheme extends UriScheme {
   public static final CbcEncryptedUriScheme INSTANCE = new CbcEncryptedUriScheme();
   public static final String SCHEME_NAME = "snap.cbc.encrypted";

   @Override
   public Uri createUri(MediaRequest model) {
      Uri.Builder builder = this.buildUriBuilder(model);
      // Only a CbcDecrypter has a key and IV to write; any other decrypter, or none, is rejected.
      if (model.getDecrypter() instanceof CbcDecrypter) {
         builder.appendQueryParameter("snap.cbc.key", ((CbcDecrypter)model.getDecrypter()).getKey());
         builder.appendQueryParameter("snap.cbc.iv", ((CbcDecrypter)model.getDecrypter()).getIv());
         return builder.build();
      } else {
         throw new IllegalArgumentException("CbcEncryptedUriScheme.createUri requires a MediaRequest with a CbcDecrypter");
      }
   }

   @Override
   public MediaDecrypter createDecrypter(Uri uri) {
      String key = uri.getQueryParameter("snap.cbc.key");
      String iv = uri.getQueryParameter("snap.cbc.iv");
      // Both parameters must be present, so a URI missing either one ends in the exception below.
      if (key != null) {
         if (iv != null) {
            return new CbcDecrypter(key, iv);
         }
      }

      throw new IllegalArgumentException("Uri is missing required query parameter.");
   }

   @Override
   public String getSchemeName() {
      return SCHEME_NAME;
   }
}
