/*
 * Lets Picasso load local-file images: it takes the file URL stored in a local-scheme URI, decodes
 * the file at that path into a bitmap, and reports it as loaded from disk.
 */
package app.playback.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackFileRequestHandler extends RequestHandler {
   @Override
   public boolean canHandleRequest(Request data) {
      return Intrinsics.areEqual(data.uri.getScheme(), LocalUriScheme.INSTANCE.getSchemeName());
   }

   @Override
   public RequestHandler.Result load(Request data, int networkPolicy) {
      String fileUrl = LocalUriScheme.INSTANCE.getUrlParameter(data.uri);
      // The stored URL is parsed again only to get its file path; networkPolicy plays no part.
      Bitmap bitmap = BitmapFactory.decodeFile(Uri.parse(fileUrl).getPath());
      return new RequestHandler.Result(bitmap, Picasso.LoadedFrom.DISK);
   }
}
