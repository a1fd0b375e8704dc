/*
 * Adapts Picasso's callback to ImageLoadCallback, passing each success or error straight through;
 * PlaybackImageLoader.loadInto uses it when loading into a view.
 */
package app.playback.image;

import app.playback.api.ImageLoadCallback;

import com.squareup.picasso.Callback;

public final class PicassoDisplayCallback implements Callback {
   public final ImageLoadCallback callback;

   @Override
   public void onError(Exception error) {
      this.callback.onError(error);
   }

   @Override
   public void onSuccess() {
      this.callback.onSuccess();
   }

   public PicassoDisplayCallback(ImageLoadCallback callback) {
      this.callback = callback;
   }
}
