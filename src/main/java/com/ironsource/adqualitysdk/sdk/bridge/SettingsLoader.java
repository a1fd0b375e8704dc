/*
 * Runs as a task that asks the manager's consent manager for one value asynchronously. It uses a
 * key string decoded at run time and a KeyCallback that wraps this loader. The decoder feeds the
 * cipher text two characters at a time through CharCipher.transform with four fixed static keys
 * and keeps a prefix of the result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class SettingsLoader extends BaseRunnable {
    SettingsLoader(final Manager manager, boolean consentResult, String versionName, boolean isDebug) {
        this.manager = manager;
        firstFlag = consentResult;
        name = versionName;
        this.secondFlag = isDebug;
    }

    /**
     * Constructor arguments are kept in final fields; execute reads only manager, and the others
     * stay reachable through this loader, which is handed to the KeyCallback.
     */
    final boolean secondFlag;

    final String name;

    final Manager manager;

    final boolean firstFlag;

    @Override
    public final void execute() {
        manager.getConsentManager().getAsync(decodeText("\uc56e\ubee6\u24f6\u7047\u9991\u3d34\u6b76\ud615\u7e6d\u50ba\u6a81\u49a1\u3beb\ue2e5",
                14 - TextUtils.getCapsMode("", 0, 0)).intern(), new KeyCallback(this));
        int counter = seed + 111;
        position = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int trap = 86 / 0;
    }

    /**
     * position is rewritten from seed modulo 128, so it stays in 0 to 127; these methods never
     * read it back.
     */
    private static int position = 0, seed = 1;
    private static char keyA = '\u699f', keyB = '\u9b67', keyC = '\u8999', keyD = '\u675c';

    /**
     * The text must have an even length, because each loop step reads characters pos and pos + 1.
     * length must not exceed the text's length, since it bounds the prefix of workspace that is
     * returned.
     */
    private static String decodeText(String text, int length) {
        Object input = text;
        int t = seed + 81;
        position = t % 128;
        convert: {
            if (t % 2 != 0) {
                int trap = 94 / 0;
                if (text == null) {
                    break convert;
                }
            } else if (text == null) {
                break convert;
            }
            input = text.toCharArray();
            t = seed + 5;
            position = t % 128;
        }
        char[] source = (char[]) input;
        char[] workspace = new char[source.length];
        char[] buffer = new char[2];
        for (int pos = 0; pos < source.length; pos += 2) {
            t = seed + 61;
            position = t % 128;
            buffer[0] = source[pos];
            buffer[1] = source[pos + 1];
            CharCipher.transform(buffer, keyD, keyA, keyB, keyC);
            workspace[pos] = buffer[0];
            workspace[pos + 1] = buffer[1];
            t = seed + 57;
            position = t % 128;
        }
        return new String(workspace, 0, length);
    }
}
