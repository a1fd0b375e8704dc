/*
 * On each createDataSource call, takes a fresh upstream source, wraps it in a CipherStreamSource
 * built with the Base64-decoded key and IV, and wraps that in a DecryptedDataSource.
 */
package app.playback.crypto;

import android.util.Base64;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DecryptingDataSourceFactory implements DataSource.Factory {
    public final DataSource.Factory upstream;
    public final String key;
    public final String iv;

    public DecryptingDataSourceFactory(DataSource.Factory upstream, String key, String iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public DataSource createDataSource() {
        DataSource upstreamSource = upstream.createDataSource();
        // Key and IV are kept as Base64 text and decoded again on every call, so malformed text
        // fails here rather than in the constructor.
        CipherStreamSource cryptoSource =
                new CipherStreamSource(
                        upstreamSource,
                        Base64.decode(key, Base64.DEFAULT),
                        Base64.decode(iv, Base64.DEFAULT));
        return new DecryptedDataSource(cryptoSource);
    }
}
