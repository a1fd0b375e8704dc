/*
 * Lets native code obtain a picture from the camera or the gallery as JPEG bytes, scaled and
 * cropped to a requested size. TakeCameraPicture or TakeAlbumPicture stores the target size in
 * shared fields and starts an activity. Its result comes back through onActivityResult, which Init
 * registers for, and becomes bytes either from the returned URI or from an inline bitmap.
 * TakePictureFromUri decodes a subsampled bitmap, crops it, applies the stored orientation and
 * hands the bytes to OnPictureTaken. Because the size fields are shared, a second request before
 * the first result arrives changes the size used for both.
 */
package com.g5e.pgpl;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.g5e.KDNativeContext;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class PhotoHelper implements KDNativeContext.OnResultListener {
    /**
     * Request codes that pick this helper's results out of those every registered listener
     * receives.
     */
    static final int REQUEST_IMAGE_CAPTURE = 200;
    static final int REQUEST_IMAGE_PICK = 201;

    private KDNativeContext mNativeContext;
    private int mPictureWidth;
    private int mPictureHeight;

    private static PhotoHelper mInstance = null;

    public PhotoHelper(KDNativeContext _nativeContext) {
        mNativeContext = _nativeContext;
    }

    public static PhotoHelper GetInstance(KDNativeContext _nativeContext) {
        if (mInstance == null) {
            mInstance = new PhotoHelper(_nativeContext);
        }

        return mInstance;
    }

    public void Init() {
        mNativeContext.onResultListeners.add(this);
    }

    public void Shutdown() {
        mNativeContext.onResultListeners.remove(this);
    }

    /**
     * Returns 1 when both sides are below the target. Otherwise it divides the width or height,
     * whichever is not larger, by its matching target, e.g. 4000x3000 to 800x600 gives
     * round(3000/600) = 5. Rounding can give 0, as for 1000x200 to 800x600, which BitmapFactory
     * treats like 1.
     */
    public int CalculateInSampleSize(BitmapFactory.Options options, int desiredWidth, int desiredHeight) {
        // Raw height and width of image
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        if (height < desiredHeight && width < desiredWidth) {
            return inSampleSize;
        }
        
        if (width > height) {
            inSampleSize = Math.round((float)height / (float)desiredHeight);
        } else {
            inSampleSize = Math.round((float)width / (float)desiredWidth);
        }

        return inSampleSize;
    }

    public Bitmap DecodeSampledBitmapFromUri(Uri uri, int desiredWidth, int desiredHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds into options, so no pixels are allocated
        // before inSampleSize is known.
        options.inJustDecodeBounds = true;
        try {
            InputStream imageStream = mNativeContext.getActivity().getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();

            options.inSampleSize = CalculateInSampleSize(options, desiredWidth, desiredHeight);
            
            options.inJustDecodeBounds = false;
            // The stream is reopened because the first decode consumed it.
            imageStream = mNativeContext.getActivity().getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
            imageStream.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the device has either a back or a front camera.
     */
    public boolean GetCameraSupported() {
        PackageManager packageManager = mNativeContext.getActivity().getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
               packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Stores the target size before launching because onActivityResult reads it later. Returns
     * false when the intent cannot be started.
     */
    public boolean TakeCameraPicture(int pictureWidth, int pictureHeight) {
        mPictureWidth = pictureWidth;
        mPictureHeight = pictureHeight;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            mNativeContext.getActivity().startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

            return true;
        } catch(Exception e) {
            System.out.println(e.getMessage());
            return false;
        }
    }

    public boolean TakeAlbumPicture(int pictureWidth, int pictureHeight) {
        mPictureWidth = pictureWidth;
        mPictureHeight = pictureHeight;
        // Asks any content picker for a local, openable image.
        Intent pickPhoto = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        pickPhoto.addCategory(Intent.CATEGORY_OPENABLE);
        pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        try {
            mNativeContext.getActivity().startActivityForResult(pickPhoto , REQUEST_IMAGE_PICK);
            
            return true;
        } catch(Exception e) {
            System.out.println(e.getMessage());

            return false;
        }
    }

    // OnResultListener interface

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results and results for other request codes are ignored, so the
        // native side gets no callback for them.
        if (requestCode != REQUEST_IMAGE_CAPTURE && requestCode != REQUEST_IMAGE_PICK) return;
        if (resultCode != Activity.RESULT_OK) return;
        if (data != null) {
            if (data.getData() != null) {
                TakePictureFromUri(data.getData());
            } else {
                // Without a URI, the camera's small bitmap in the "data" extra is used and cropped
                // to the stored size, with no orientation correction.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
                thumbnail = ThumbnailUtils.extractThumbnail(thumbnail, mPictureWidth, mPictureHeight);

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Both result paths encode at JPEG quality 55.
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 55, bytes);

                OnPictureTaken(bytes.toByteArray());
            }
        }
    }

    public void TakePictureFromUri(Uri uri) {
        // Reading orientation is best effort: a URI without this column or a failed query leaves
        // it at 0, meaning no rotation.
        String[] orientationColumn = {MediaStore.Images.Media.ORIENTATION};

        Cursor cursor = null;
        int orientation = 0;
        try {
            cursor = mNativeContext.getActivity().getContentResolver()
                .query(uri, orientationColumn, null, null, null);
            if (cursor.moveToFirst()) {
                orientation = cursor.getInt(0);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        Bitmap thumbnail = DecodeSampledBitmapFromUri(uri, mPictureWidth, mPictureHeight);
        if (thumbnail == null) {
            return;
        }

        // Decoding already subsampled the image; extractThumbnail then scales and center-crops it
        // to exactly the stored width and height.
        thumbnail = ThumbnailUtils.extractThumbnail(thumbnail, mPictureWidth, mPictureHeight);

        // Rotation is applied after cropping, so at 90 or 270 degrees the output's width and
        // height are swapped relative to the request.
        if (orientation > 0) {
            final Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            thumbnail = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(),
                    matrix, true);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 55, bytes);

        OnPictureTaken(bytes.toByteArray());
    }

    // Interface to C/C++
    public native void OnPictureTaken(byte[] data);
}
