/*
 * Provides a string key/value store over StorageBackend with direct accessors and asynchronous
 * variants. The asynchronous variants run the same call on one background thread and deliver the
 * outcome through MainThread2. The lazily created static handler is shared by every instance, so
 * async requests from all stores run one at a time in posting order. Timestamped writes also store
 * Clock.now() as a decimal string under a companion key derived from the original key, and
 * isExpired reads that companion to judge the entry's age.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;

/** Async wrapper around StorageBackend using a background handler thread. */
public class AsyncCacheStore {

    public interface Callback {
        void onComplete();
    }

    public interface BooleanCallback {
        void onResult(boolean value);
    }

    public interface StringCallback {
        void onResult(String value);
    }

    /**
     * Single background handler shared by all instances; it stays null until the first getHandler
     * call creates it.
     */
    private static Handler handler;
    /**
     * decode clones this array on each call, so CharBlockCipher.apply always works on a private
     * copy and the shared array is left as it is.
     */
    private static int[] cipherKey = {};
    private StorageBackend storage;

    public static Handler getHandler() {
        // The class-level lock makes sure the thread and handler are created at most once, even if
        // several threads ask at the same moment.
        synchronized (AsyncCacheStore.class) {
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread(decode(new int[]{}, 15 - View.MeasureSpec.getMode(0)).intern());
                // The thread has to be started before getLooper is called, because getLooper waits
                // until the thread's looper has been prepared.
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
            Handler handler2 = handler;
            return handler2;
        }
    }

    public AsyncCacheStore(Context context, String prefsName, String key) {
        this.storage = new StorageBackend(context, prefsName, key);
    }

    public final String get(final String key) {
        return this.storage.get(key);
    }

    public final void put(final String key, final String value) {
        this.storage.put(key, value);
    }

    public final void remove(final String key) {
        this.storage.remove(key);
    }

    /**
     * The read runs on the background thread and the callback runs through MainThread2; unlike the
     * write variants, the callback is called without a null check.
     */
    public final void getAsync(final String key, final StringCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void run() {
                final String value = AsyncCacheStore.this.get(key);
                MainThread2.post(new Task() {
                    @Override
                    public final void run() {
                        callback.onResult(value);
                    }
                });
            }
        });
    }

    /**
     * A null callback is allowed: the write still happens, but nothing is posted back.
     */
    public final void putAsync(final String key, final String value, final Callback callback) {
        getHandler().post(new Task() {
            @Override
            public final void run() {
                AsyncCacheStore.this.put(key, value);
                if (callback != null) {
                    MainThread2.post(new Task() {
                        @Override
                        public final void run() {
                            callback.onComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * The suffix is fixed, so a given key always maps to the same companion key, which is how
     * isExpired finds the timestamp written by putWithTimestamp.
     */
    private static String toStorageKey(String key) {
        return key + decode(new int[]{}, TextUtils.getTrimmedLength("") + 11).intern();
    }

    public final void putWithTimestamp(final String key, final String value) {
        // The value and its timestamp are written by two separate put calls, the value first.
        this.storage.put(key, value);
        this.storage.put(toStorageKey(key), Long.toString(Clock.now()));
    }

    public final void putWithTimestampAsync(final String key, final String value, final Callback callback) {
        getHandler().post(new Task() {
            @Override
            public final void run() {
                AsyncCacheStore.this.putWithTimestamp(key, value);
                if (callback != null) {
                    MainThread2.post(new Task() {
                        @Override
                        public final void run() {
                            callback.onComplete();
                        }
                    });
                }
            }
        });
    }

    public final HashMap<String, String> getEntries(String key, int limit) {
        return this.storage.getEntries(key, limit);
    }

    public final int getInt(final String key) {
        return this.storage.getInt(key);
    }

    /** True when no timestamp is stored for the key or it is at least maxAgeMs old. */
    public final boolean isExpired(String key, long maxAgeMs) {
        String timestamp = this.storage.get(toStorageKey(key));
        // Example: with a stored timestamp of 1000, now 6000 and maxAgeMs 5000, the difference
        // 5000 is at least 5000, so the result is true. A stored value that is not numeric makes
        // parseLong throw NumberFormatException.
        return timestamp == null || Clock.now() - Long.parseLong(timestamp) >= maxAgeMs;
    }

    public final void isExpiredAsync(final String key, final long maxAgeMs, final BooleanCallback callback) {
        getHandler().post(new Task() {
            @Override
            public final void run() {
                final boolean expired = AsyncCacheStore.this.isExpired(key, maxAgeMs);
                MainThread2.post(new Task() {
                    @Override
                    public final void run() {
                        callback.onResult(expired);
                    }
                });
            }
        });
    }

    /** Decodes packed char pairs through the block cipher and keeps the first length chars. */
    private static String decode(int[] data, int length) {
        // Each int carries two chars, the high 16 bits first and then the low 16 bits, and two
        // ints make one four-char cipher block; the loop reads data[index + 1], so data needs an
        // even length.
        char[] block = new char[4];
        char[] result = new char[data.length << 1];
        int[] key = cipherKey.clone();
        int index = 0;
        while (index < data.length) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            CharBlockCipher.apply(block, key, false);
            int position = index << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            index += 2;
        }
        // result holds twice as many chars as data has ints, and length trims the padding; a
        // length larger than that makes the String constructor throw.
        return new String(result, 0, length);
    }
}
