/*
 * Lets Picasso load images under the unencrypted and CBC-encrypted schemes. load reads the real
 * URL out of the URI, downloads it through the shared Downloader, and hands Picasso either the raw
 * body or a decrypted stream, depending on the scheme. Any failure, checked or not, leaves load
 * through sneakyThrow, so Picasso sees the original exception.
 */
package app.playback.image;

import android.net.Uri;

import app.playback.api.MediaDecrypter;

import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class PicassoSnapRequestHandler extends RequestHandler {
   public final Downloader client;

   @Override
   public boolean canHandleRequest(Request data) {
      String scheme = data.uri.getScheme();
      // Local file URIs are left to PlaybackFileRequestHandler; only these two schemes are
      // claimed.
      return Intrinsics.areEqual(scheme, CbcEncryptedUriScheme.INSTANCE.getSchemeName()) || Intrinsics.areEqual(scheme, UnencryptedUriScheme.INSTANCE.getSchemeName());
   }

   @Override
   public RequestHandler.Result load(Request data, int networkPolicy) {
      try {
         Uri uri = data.uri;
         String scheme = uri.getScheme();
         // Tries the unencrypted scheme first and then CBC; any other scheme is rejected here as
         // well.
         UriScheme uriScheme = UnencryptedUriScheme.INSTANCE;
         if (!Intrinsics.areEqual(scheme, uriScheme.getSchemeName())) {
            uriScheme = CbcEncryptedUriScheme.INSTANCE;
            if (!Intrinsics.areEqual(scheme, uriScheme.getSchemeName())) {
               throw new IllegalArgumentException("PicassoSnapRequestHandler does not support " + scheme);
            }
         }

         String url = uriScheme.getUrlParameter(uri);
         // Cached responses up to one day old may be served, which lets cacheResponse below tell
         // disk from network.
         CacheControl cachePolicy = (new CacheControl.Builder()).maxAge(1, TimeUnit.DAYS).build();
         okhttp3.Request request = (new okhttp3.Request.Builder()).url(url).cacheControl(cachePolicy).build();
         Response response = this.client.load(request);
         ResponseBody body = response.body();
         if (response.isSuccessful() && body != null) {
            Picasso.LoadedFrom loadedFrom;
            // A response with any cache involvement counts as DISK, otherwise NETWORK.
            if (response.cacheResponse() == null) {
               loadedFrom = Picasso.LoadedFrom.NETWORK;
            } else {
               loadedFrom = Picasso.LoadedFrom.DISK;
            }

            // An empty body from the cache is treated as an error instead of being decoded.
            if (loadedFrom == Picasso.LoadedFrom.DISK && body.contentLength() == 0L) {
               body.close();
               throw new IOException("Received response with 0 content-length header.");
            } else {
               BufferedSource source = body.source();
               BufferedSource resultSource;
               try {
                  MediaDecrypter decrypter = uriScheme.createDecrypter(uri);
                  // With a decrypter, the body's input stream is wrapped and buffered again; the
                  // unencrypted scheme returns null, so the raw source passes through.
                  resultSource = decrypter != null ? Okio.buffer(decrypter.decrypt(body.source().inputStream())) : source;
               } catch (Throwable error) {
                  // A decrypter that can't be made or started closes the body, releasing its connection.
                  body.close();
                  throw error;
               }
               return new RequestHandler.Result(resultSource, loadedFrom);
            }
         } else {
            // A failed response closes any body before throwing, so its connection is released.
            if (body != null) {
               body.close();
            }

            throw new IOException("HTTP with response " + response.code());
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public PicassoSnapRequestHandler(Downloader client) {
      this.client = client;
   }
}
