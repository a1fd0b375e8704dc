/*
 * Background task that reads one integer from the repository's cache under a key built by buildKey
 * and posts it to the callback on the main thread. The read happens off the main thread; only the
 * callback runs on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;

final class EntryRepository$2 extends Task {
    private static long multiplier = 5065073645815189989L;
    private static char[] charTable = {'*'};
    private EntryRepository repository;
    final EntryRepository.IntCallback callback;

    EntryRepository$2(EntryRepository repository, EntryRepository.IntCallback callback) {
        super();
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * Each output char is the table char XOR (index times multiplier) XOR key, cast to char so
     * only the low 16 bits remain; start + length must stay within charTable.
     */
    private static String decode(int length, int start, char key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (int) (charTable[start + i] ^ i * multiplier ^ key);
        }
        return new String(result);
    }

    @Override
    public final void run() {
        final int count = EntryRepository.getCache(repository)
                .getInt(EntryRepository.buildKey(repository,
                        decode(Color.alpha(0) + 1, TextUtils.getOffsetAfter("", 0), (char) (android.os.Process.myPid() >> 22))
                                .intern()));
        MainThread2.post(new Task() {
            @Override
            public final void run() {
                callback.onResult(count);
            }
        });
    }
}
