/*
 * Background task that reads up to limit raw strings from the repository's cache under a key built
 * by buildKey. It parses each string as JSON into a StoredEntry (an object payload plus an id
 * string) and posts the finished list to the callback on the main thread. A string that fails to
 * parse is reported through ErrorReporter and skipped, so the callback still gets the other
 * entries. When the task fails as a whole, onError posts an empty list, so the callback is still
 * answered.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Loads stored entries in the background and hands them to the callback on the main thread. */
final class EntryRepository$1 extends Task {
    private static char[] charTable = {};
    private EntryRepository repository;
    private int limit;
    final EntryRepository.EntryListCallback callback;

    EntryRepository$1(EntryRepository repository, int limit, EntryRepository.EntryListCallback callback) {
        super();
        this.repository = repository;
        this.limit = limit;
        this.callback = callback;
    }

    /**
     * Copies length chars from charTable starting at start, then applies these steps in order: the
     * optional mask, the rotation, the optional reversal, and finally subtracting offset from
     * every char.
     */
    private static String decode(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] result = new char[length];
            System.arraycopy(charTable, start, result, 0, length);
            if (maskBytes != null) {
                char[] buffer = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (maskBytes[i] == 1) {
                        // Mask step example: for chars 3 and 5 with mask bytes 1 and 0, the first
                        // output is 6 + 1 - 0 = 7 and the second is 10 - 7 = 3, because each
                        // output feeds the next.
                        buffer[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        buffer[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = buffer[i];
                }
                result = buffer;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Rotation example: with length 5 and rotation 2, split is 3; chars 0 and 1 move
                // to positions 3 and 4 and chars 2 to 4 move to positions 0 to 2, so abcde becomes
                // cdeab.
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including an unsupported charset name, leaves the method as the same
            // throwable without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // After the base handling, an empty list is posted so the callback is never left waiting.
        super.onError(error);
        MainThread2.post(new Task() {
            @Override
            public final void run() {
                callback.onResult(new ArrayList<>());
            }
        });
    }

    @Override
    public final void run() {
        // The list is filled only on this background thread and is handed over after the loop
        // ends, so the callback sees the complete result.
        final List list = new ArrayList<>();
        for (String value : EntryRepository.getCache(repository)
                .getEntries(EntryRepository.buildKey(repository, decode(false, new int[]{}, "").intern()), limit).values()) {
            // The try sits inside the loop, so a malformed entry drops only itself.
            try {
                JSONObject json = new JSONObject(value);
                list.add(new StoredEntry(json.getJSONObject(decode(false, new int[]{}, "").intern()),
                        json.getString(decode(false, new int[]{}, "").intern())));
            } catch (Exception e) {
                // The raw stored value is appended to the report message so the string that failed
                // to parse can be seen.
                ErrorReporter.report(EntryRepository.getTag(repository),
                        decode(false, new int[]{}, "").intern(),
                        decode(true, new int[]{}, "").intern() + value, true);
            }
        }
        MainThread2.post(new Task() {
            @Override
            public final void run() {
                callback.onResult(list);
            }
        });
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass without being declared, and the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
