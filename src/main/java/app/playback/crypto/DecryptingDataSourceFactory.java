package app.playback.crypto;

import android.util.Base64;

import com.snap.adkit.internal.p9;
import com.snap.adkit.internal.q9;

public final class DecryptingDataSourceFactory implements p9 {
    public final p9 upstream;
    public final String key;
    public final String iv;

    public DecryptingDataSourceFactory(p9 upstream, String key, String iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public q9 createDataSource() {
        // Every created source wraps a fresh upstream source. key and iv are Base64-decoded on
        // each call, and malformed Base64 throws IllegalArgumentException here.
        q9 upstreamSource = upstream.createDataSource();
        CipherStreamSource cryptoSource =
                new CipherStreamSource(
                        upstreamSource,
                        Base64.decode(key, Base64.DEFAULT),
                        Base64.decode(iv, Base64.DEFAULT));
        return new DecryptedDataSource(cryptoSource);
    }
}
