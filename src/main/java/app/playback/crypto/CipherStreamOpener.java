/*
 * Declares one hook that turns an ExoPlayer DataSpec into an InputStream, letting callers surface
 * I/O errors and the key, algorithm and padding setup exceptions raised while preparing a cipher.
 */
package app.playback.crypto;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface CipherStreamOpener {
    InputStream open(
            DataSpec dataSpec
    ) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException;
}
