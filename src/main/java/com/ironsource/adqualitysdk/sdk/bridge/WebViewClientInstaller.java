/*
 * Finds the WebViewClient and WebChromeClient attached to a WebView, and also loads scripts and
 * starts intent URLs for it. On API 26 and up, when a session setting allows it, a one-time test
 * on a throwaway WebView checks whether the platform getter returns the very client that was set;
 * if it does, the getter is used. Otherwise initClients runs once, setting known delegating
 * clients on a throwaway WebView. It probes by reflection whether each client is held directly in
 * a WebView field (primary) or one level inside the object found there (secondary), and stores the
 * answer in ClientProbe fields. findWrappedClient then repeats that one- or two-level search on
 * the caller's WebView.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Resolves the WebViewClient and WebChromeClient a WebView currently uses.
 * <p>
 * When the WebView's own getters return the clients that were set, they are used directly.
 * Otherwise the clients are looked up through reflection in the WebView's fields and, when
 * the first match wraps another client, in the fields of that wrapper.
 */
public final class WebViewClientInstaller {
    static int opCounter = 1;
    private static int offsetKey;
    private static int scaleKey;
    private static char[] charTable;
    /**
     * Guards initClients: it is cleared on the first call, so the reflective probing runs at most
     * once per process even if it fails.
     */
    private static boolean initPending = true;
    /**
     * These pending flags make each getter test run once; the outcome is cached in the matching
     * settable flag below.
     */
    private static boolean webViewClientPending = true;
    private static boolean chromeClientPending = true;
    private static boolean webViewClientSettable = false;
    private static boolean webChromeClientSettable = false;
    /**
     * Start unresolved; they stay that way until initClients assigns probe results, and
     * findWrappedClient returns null for an unresolved probe.
     */
    private static ClientProbe webViewClientProbe = new ClientProbe();
    private static ClientProbe webChromeClientProbe = new ClientProbe();
    static int opCounterAlt;
    private static boolean useByteMode;
    private static boolean useCharMode;
    /**
     * Shared lookup whose searcher performs every reflective field search here;
     * ReflectiveFieldFilter also calls prepare on it each time it gathers a class's fields.
     */
    static FieldLookup clientFactory = new FieldLookup();

    static {
        // Must run before any text is decoded, because unscrambleText and transformString read the
        // table, keys and mode flags that initFlags sets.
        initFlags();
        int i = opCounter + 7;
        opCounterAlt = i % 128;
        int j = i % 2;
    }

    /**
     * Returns the WebView's current WebChromeClient, using the platform getter when it is known to
     * be reliable and the reflective search otherwise; throws RuntimeException if neither can find
     * it.
     */
    public static WebChromeClient obtainChromeClient(WebView webView) {
        WebChromeClient client;
        int opCount = opCounterAlt;
        int updatedCount = opCount + 123;
        opCounter = updatedCount % 128;
        int mod = updatedCount % 2;
        // The SDK check comes first, so the API 26 getter and the RequiresApi test are reached
        // only on O and up; the session flag is checked before the test builds a throwaway
        // WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && currentConfig().isEnabled() && isWebChromeClientSettable(webView.getContext())) {
            opCount = opCounterAlt;
            updatedCount = opCount + 83;
            opCounter = updatedCount % 128;
            mod = updatedCount % 2;
            client = webView.getWebChromeClient();
        } else {
            // Fills webChromeClientProbe on the first call; without it the probe stays unresolved
            // and the lookup below yields null.
            initClients(webView.getContext());

            FieldAccessor accessor = findWrappedClient(webView, new WebChromeClientMatcher(),
                    webChromeClientProbe);
            // A null accessor means the probe never resolved, the search found no matching field,
            // or the search threw and was reported.
            if (accessor == null) {
                throw new RuntimeException(unscrambleText(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, "").intern());
            }
            // The cast holds because WebChromeClientMatcher accepts only fields whose declared
            // type is exactly WebChromeClient.
            client = (WebChromeClient) accessor.getValue();
        }

        opCount = opCounterAlt;
        updatedCount = opCount + 115;
        opCounter = updatedCount % 128;
        mod = updatedCount % 2;
        return client;
    }

    /**
     * Same strategy as obtainChromeClient, but gated by the session setting's isActive rather than
     * isEnabled, with the reflective path moved into initializeWebViewClient.
     */
    public static WebViewClient obtainWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && currentConfig().isActive()) {
            int opCount = opCounter;
            int updatedCount = opCount + 67;
            opCounterAlt = updatedCount % 128;
            if (updatedCount % 2 != 0) {
                boolean settable = isWebViewClientSettable(webView.getContext());
                try {
                    int ignore = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (settable) {
                    return webView.getWebViewClient();
                }
            } else if (isWebViewClientSettable(webView.getContext())) {
                return webView.getWebViewClient();
            }
        }
        // Reached below API 26, when the setting is off, or when the getter test failed.
        return initializeWebViewClient(webView);
    }

    /**
     * Runs the one-time probing, then resolves the client through the WebViewClient field search,
     * throwing RuntimeException when nothing is found.
     */
    private static WebViewClient initializeWebViewClient(WebView webView) {
        initClients(webView.getContext());
        FieldAccessor<WebViewClient> accessor = findWrappedClient(webView,
                new WebViewClientMatcher(), webViewClientProbe);
        if (accessor == null) {
            throw new RuntimeException(unscrambleText(null, 127 - (Process.getThreadPriority(0) + 20 >> 6), null, "").intern());
        }
        WebViewClient client = accessor.getValue();
        int opCount = opCounterAlt;
        int updatedCount = opCount + 107;
        opCounter = updatedCount % 128;
        int mod = updatedCount % 2;
        return client;
    }

    /**
     * Gives other classes in the package, such as ReflectiveFieldFilter, access to the shared
     * clientFactory.
     */
    static FieldLookup getClientFactory() {
        int opCount = opCounter + 65;
        opCounterAlt = opCount % 128;
        FieldLookup factory;
        if (opCount % 2 != 0) {
            factory = clientFactory;
            try {
                int err = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            factory = clientFactory;
        }
        return factory;
    }

    /**
     * Fetches the session settings from AppContext on every call without caching, so each settings
     * read below goes through this synchronized method.
     */
    private static synchronized SessionSettings currentConfig() {
        int opCount = opCounterAlt + 99;
        opCounter = opCount % 128;
        int mod = opCount % 2;
        SessionSettings sessionSettings = AppContext.getInstance().getSessionSettings();
        int updatedOpCount = opCounterAlt + 117;
        int nextMod = updatedOpCount % 128;
        opCounter = nextMod;
        int finalMod = updatedOpCount % 2;
        return sessionSettings;
    }

    /**
     * Runs a script in the WebView by loading a URL made of a decoded prefix, the Base64 form of
     * the script's bytes in the platform default charset, and a decoded suffix.
     */
    public static void loadScript(WebView wv, String script) {
        int opCount = opCounter;
        int updatedCount = opCount + 73;
        opCounterAlt = updatedCount % 128;
        int mod = updatedCount % 2;
        if (wv != null) {
            int newCheck = opCount + 95;
            opCounterAlt = newCheck % 128;
            int testMod = newCheck % 2;
            // getHandler is null while the view is not attached to a window, so nothing is loaded
            // for a WebView that is null or detached.
            if (wv.getHandler() != null) {
                int keyValue = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                wv.loadUrl(new StringBuilder()
                        .append(unscrambleText(null, keyValue, null, "").intern())
                        .append(Base64Encoder.encode(script.getBytes()))
                        .append(unscrambleText(null, 127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, "").intern())
                        .toString());
            }
        }
        int updated = opCounterAlt + 75;
        opCounter = updated % 128;
        int latestMod = updated % 2;
    }

    /**
     * Starts the activity described by an intent URL, with any explicit component cleared.
     *
     * @return {@code true} if the activity was started.
     */
    public static boolean openIntentUrl(WebView webView, String url) {
        // Starts the activity described by an intent URL; returns false when the URL cannot be
        // parsed, when no activity handles it, or when any other Throwable occurs (that last case
        // is reported through ErrorReporter).
        Intent modernIntent;
        String mode = "";
        try {
            Context ctx = webView.getContext();
            try {
                // URI_INTENT_SCHEME parses the intent: URL form, including any extras and selector
                // encoded in it.
                modernIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception exc) {
                return false;
            }
            int id = 126 - Process.getGidForName(mode);
            modernIntent.addCategory(unscrambleText(null, id, null, mode).intern());
            // Clearing the component drops any explicit target class named in the URL, so the
            // system resolves the activity from action, data and categories.
            modernIntent.setComponent(null);

            Intent selectorIntent = modernIntent.getSelector();
            // A selector intent is resolved on its own, so it gets the same category and component
            // clearing as the main intent.
            if (selectorIntent != null) {
                int opCount = opCounterAlt + 109;
                opCounter = opCount % 128;
                int checkMod = opCount % 2;
                float gainValue = ViewConfiguration.getScrollFriction();
                int scaledId = 128 - (gainValue > 0 ? 1 : ((gainValue == 0) ? 0 : -1));
                selectorIntent.addCategory(unscrambleText(null, scaledId, null, mode).intern());
                selectorIntent.setComponent(null);
            }
            // The extra carries this app's package name under a decoded key.
            modernIntent.putExtra(unscrambleText(null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, mode).intern(), ctx.getPackageName());

            try {
                // ActivityNotFoundException is caught here so that a missing handler returns false
                // without being reported as an error.
                ctx.startActivity(modernIntent);
            } catch (ActivityNotFoundException exc) {
                return false;
            }
            int updatedCount = opCounter + 31;
            opCounterAlt = updatedCount % 128;
            int secMod = updatedCount % 2;
            return true;
        } catch (Throwable e) {
            // Builds the report message and tag through the decoders before passing the Throwable
            // to ErrorReporter.
            int funcId = 12 - (ViewConfiguration.getTapTimeout() >> 16);
            int initValue = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float threshCounter = AudioTrack.getMaxVolume();
            int errCode = ((threshCounter > 0 ? 1 : (threshCounter == 0 ? 0 : -1))) + 154;
            String errMsg = transformString(mode, false, funcId, initValue, errCode).intern();

            String fallbackKey = "";
            int absValue = View.MeasureSpec.getSize(0) + 127;
            String fallbackResult = unscrambleText(null, absValue, null, fallbackKey).intern();

            ErrorReporter.report(errMsg, fallbackResult, e, false);
            return false;
        }
    }

    /**
     * Tells whether WebView.getWebViewClient returns the exact object given to setWebViewClient;
     * the answer is computed once and cached.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isWebViewClientSettable(Context context) {
        int opCount = opCounter;
        int updatedOpCount = opCount + 121;
        opCounterAlt = updatedOpCount % 128;
        int mod = updatedOpCount % 2;
        if (webViewClientPending) {
            // Cleared before the test, so if creating the WebView throws, the exception propagates
            // and every later call returns false without retrying.
            webViewClientPending = false;

            WebView webView = new WebView(context);
            WebViewClient self = new DelegatingWebViewClient(null, new WebViewClient() {
            });
            webView.setWebViewClient(self);

            // This is an identity comparison: if the platform hands back a wrapper or a different
            // instance, the getter is treated as unreliable.
            boolean correctMatching = self == webView.getWebViewClient();
            if (!correctMatching) {
                int check = opCounterAlt + 47;
                opCounter = check % 128;
                int newMod = check % 2;
            } else {
                int updated = opCounter + 25;
                opCounterAlt = updated % 128;
                int lastMod = updated % 2;
            }

            webViewClientSettable = correctMatching;
        }
        return webViewClientSettable;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static boolean isWebChromeClientSettable(Context context) {
        // Mirrors isWebViewClientSettable for WebChromeClient, with its own pending and cached
        // flags.
        if (chromeClientPending) {
            chromeClientPending = false;

            WebView webView = new WebView(context);
            WebChromeClient self = new DelegatingWebChromeClient(null, new WebChromeClient() {
            });
            webView.setWebChromeClient(self);

            boolean correctMatching = self == webView.getWebChromeClient();
            if (correctMatching) {
                int updatedOpCounter = opCounter + 73;
                opCounterAlt = updatedOpCounter % 128;
                int newOpMod = updatedOpCounter % 2;
            }

            webChromeClientSettable = correctMatching;
            int thirdOpCounter = opCounterAlt + 11;
            opCounter = thirdOpCounter % 128;
            int thirdOpMod = thirdOpCounter % 2;
        }
        return webChromeClientSettable;
    }

    /**
     * Decides where a WebView keeps a known client object self. For example, if a WebView field
     * matching request holds self, the probe is primary. If the field holds some other object X,
     * X's fields are searched; if one of them holds self, the probe is secondary. In any other
     * case the probe stays unresolved.
     */
    private static <T> ClientProbe probeClient(WebView webView, T self,
                                               Request request) {
        ClientProbe probe = new ClientProbe();

        List<String> tags = currentConfig().getTags();
        int limit = currentConfig().getLimit();
        // The outer search uses the tags and limit settings; the nested search below uses the ids
        // and timeout settings. findWrappedClient repeats these same pairings.
        FieldAccessor<Object> accessor = clientFactory.getSearcher().findField(webView, request,
                new ReflectiveFieldFilter(tags), tags, limit);

        if (accessor != null) {
            Object candidate = accessor.getValue();
            // Reference equality is required, because only the exact injected instance proves the
            // field is the one that stores the client.
            if (candidate == self) {
                probe.markPrimary();
            } else {
                List<String> nestedTags = currentConfig().getIds();
                int maxDepth = currentConfig().getTimeout();
                FieldAccessor<Object> nested = clientFactory.getSearcher().findField(candidate, request,
                        new ReflectiveFieldFilter(nestedTags), nestedTags, maxDepth);
                if (nested != null && nested.getValue() == self) {
                    int opModCounter = opCounterAlt + 83;
                    opCounter = opModCounter % 128;
                    if (opModCounter % 2 == 0) {
                        probe.markSecondary();
                        try {
                            int err = 24 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        probe.markSecondary();
                    }
                }
            }
        }

        int finalOpMod = opCounterAlt + 89;
        opCounter = finalOpMod % 128;
        if (finalOpMod % 2 == 0) {
            try {
                int err = 91 / 0;
                return probe;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            return probe;
        }
    }

    /**
     * One-time probing: sets known delegating clients on a throwaway WebView and records how each
     * can be found by reflection. Failures are reported, not thrown.
     */
    private static void initClients(Context context) {
        int opCount = opCounter;
        int altMod = opCount + 69;
        opCounterAlt = altMod % 128;
        int opMod = altMod % 2;
        if (initPending) {
            // Cleared before the work starts, so a setup failure is not retried; after that, the
            // probes never resolve and both obtain methods throw.
            initPending = false;
                try {
                    WebView webView = new WebView(context);
                    WebViewClient baseWebViewClient = new WebViewClient() {
                    };
                    // The delegating wrapper is the object the probe looks for; the anonymous base
                    // client only gives it something to wrap.
                    WebViewClient wrappedClient = new DelegatingWebViewClient(null, baseWebViewClient);
                    webView.setWebViewClient(wrappedClient);

                    WebChromeClient baseWebChromeClient = new WebChromeClient() {
                    };
                    WebChromeClient wrappedChrome = new DelegatingWebChromeClient(null, baseWebChromeClient);
                    webView.setWebChromeClient(wrappedChrome);

                    // Assigned one after the other, so if the chrome probe throws, the
                    // WebViewClient probe already assigned is kept.
                    webViewClientProbe = probeClient(webView, wrappedClient, new WebViewClientMatcher());
                    webChromeClientProbe = probeClient(webView, wrappedChrome, new WebChromeClientMatcher());
                } catch (Throwable e) {
                    // Report message and tag are decoded here; the Throwable goes to ErrorReporter
                    // with its last argument false.
                    int metSeed = Color.rgb(0, 0, 0) + 16777228;
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    String msg = transformString("", false, metSeed,
                            13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777371).intern();
                    int lteSeed = TextUtils.lastIndexOf("", '0', 0) + 33;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    String lte = transformString("", false, lteSeed,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31, 148 - Process.getGidForName("")).intern();
                    ErrorReporter.report(msg, lte, e, false);
                    return;
                }
                int trackMod = opCounterAlt + 77;
                opCounter = trackMod % 128;
                if (trackMod % 2 == 0) {
                    Object dummy = null;
                    dummy.hashCode();
                }
        }
    }

    /**
     * Replays the recorded probe on a real WebView. Unresolved probe: null. Primary: the direct
     * field accessor from the outer search. Secondary: when the direct field holds a non-null
     * object whose runtime class differs from the field's declared type, the search descends one
     * level and returns the inner accessor, which may be null. If the object is null or exactly
     * the declared type, the outer accessor is returned.
     */
    private static <T> FieldAccessor<T> findWrappedClient(WebView webView,
                                                          Request request,
                                                          ClientProbe clientProbe) {
        int counter = opCounterAlt + 67;
        opCounter = counter % 128;
        int modTwo = counter % 2;
        FieldAccessor accessor;
        try {
            if (!clientProbe.isResolved()) {
                return null;
            }

            List<String> tags = currentConfig().getTags();
            int maxLimit = currentConfig().getLimit();
            accessor = clientFactory.getSearcher().findField(webView, request,
                    new ReflectiveFieldFilter(tags), tags, maxLimit);
            int checkResult = 18;
            // Code 5 marks the secondary case with an outer match; code 18 skips the descent, so a
            // primary probe, or a secondary one with no match, reaches the final return with the
            // outer accessor.
            if (clientProbe.isSecondary() && accessor != null) {
                checkResult = 5;
            }

            if (checkResult == 5) {
                Object value = accessor.getValue();
                int evalResult = 87;
                if (value != null) {
                    evalResult = 89;
                    // Example: a field declared as WebViewClient that holds a plain WebViewClient
                    // instance is returned as is, but one that holds a subclass such as a wrapper
                    // is searched for the client it contains.
                    if (value.getClass().equals(accessor.getField().getType())) {
                        evalResult = 87;
                    }

                    // Code 89 means descend. The inner accessor then replaces the outer one and is
                    // returned at the end of the method rather than on the early return below.
                    if (evalResult == 89) {
                        List<String> innerTags = currentConfig().getIds();
                        int depthLimit = currentConfig().getTimeout();
                        FieldAccessor<Object> innerAccessor = clientFactory.getSearcher().findField(value, request,
                                new ReflectiveFieldFilter(innerTags), innerTags, depthLimit);
                        accessor = innerAccessor;
                    }
                }

                if (evalResult == 87) {
                    int hookCounter = opCounterAlt + 61;
                    opCounter = hookCounter % 128;
                    int unusedMod = hookCounter % 2;
                    return accessor;
                }
            }
        } catch (Throwable e) {
            int startX = Color.red(0) + 12;
            float minVolume = AudioTrack.getMinVolume();
            String msgKey = transformString("", false, startX,
                    12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getMode(0) + 155).intern();
            String defaultLabel = unscrambleText(null, 127 - TextUtils.getOffsetAfter("", 0), null, "").intern();
            ErrorReporter.report(msgKey, defaultLabel, e, false);
            return null;
        }

        int exitCounter = opCounter + 5;
        opCounterAlt = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            Object dummy = null;
            dummy.hashCode();
        }
        return accessor;
    }

    /**
     * Decodes text through charTable. Byte mode (set by initFlags) reads fallbackKey's bytes from
     * last to first, and each output char is charTable at byte plus rotation, minus scaleKey, so
     * the output reverses the input order. Char mode applies the same idea to input's chars with
     * rotation subtracted. The last branch does the same with overrideArray.
     */
    private static String unscrambleText(String input, int rotation, int[] overrideArray,
                                         String fallbackKey) {
        byte[] bytesKey;

        try {
            if (fallbackKey == null) {
                bytesKey = null;
            } else {
                bytesKey = fallbackKey.getBytes("");
            }

            char[] charArray;
            if (input == null) {
                charArray = null;
            } else {
                charArray = input.toCharArray();
            }

            char[] mapping = charTable;
            int scale = scaleKey;

            if (useByteMode) {
                int len = bytesKey.length;
                char[] resultBytes = new char[len];
                for (int idx = 0; idx < len; ) {
                    int opCount = opCounter;
                    int updatedCount = opCount + 39;
                    opCounterAlt = updatedCount % 128;
                    int mod = updatedCount % 2;
                    if (mod != 0) {
                        int index = len + 1 >> idx;
                        resultBytes[idx] = (char) (mapping[bytesKey[index] << rotation] / scale);
                        idx += 31;
                    } else {
                        resultBytes[idx] = (char) (mapping[bytesKey[len - 1 - idx] + rotation] - scale);
                        idx++;
                    }
                    opCount = opCounter;
                    updatedCount = opCount + 67;
                    opCounterAlt = updatedCount % 128;
                    mod = updatedCount % 2;
                }
                return new String(resultBytes);
            } else if (useCharMode) {
                int clen = charArray.length;
                char[] resultChars = new char[clen];
                for (int idx = 0; idx < clen; ) {
                    int opCount = opCounter;
                    int updatedCount = opCount + 123;
                    opCounterAlt = updatedCount % 128;
                    int mod = updatedCount % 2;
                    if (mod != 0) {
                        int rot = clen >> 0;
                        int afterIdx = rot % idx;
                        resultChars[idx] = (char) (mapping[charArray[afterIdx] >>> rotation] / scale);
                        idx += 24;
                    } else {
                        resultChars[idx] = (char) (mapping[charArray[clen - 1 - idx] - rotation] - scale);
                        idx++;
                    }
                }
                String res = new String(resultChars);
                int tripleMod = opCounterAlt + 57;
                int n = tripleMod % 128;
                opCounter = n;
                int trip = tripleMod % 2;
                return res;
            } else {
                int len = overrideArray.length;
                char[] altOutput = new char[len];
                for (int idx = 0; idx < len; idx++) {
                    int index = len - 1 - idx;
                    altOutput[idx] = (char) (mapping[overrideArray[index] - rotation] - scale);
                }
                return new String(altOutput);
            }
        } catch (Throwable e) {
            // Rethrows any Throwable, including checked ones, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets the decoding table, keys and mode flags that the two decoders read; it runs from the
     * static initializer.
     */
    static void initFlags() {
        useByteMode = true;
        charTable = new char[]{};
        scaleKey = 193;
        useCharMode = true;
        offsetKey = 53;
    }

    /**
     * Decodes text in three steps. First it shifts the first length chars of input by offset minus
     * offsetKey; for example, char 97 with offset 155 becomes 97 + 155 - 53 = 199. Then it rotates
     * left by rotation when that is positive. Then, if decodeFlag is set, it reverses the result.
     * input must hold at least length chars, and rotation must not exceed length.
     */
    private static String transformString(String input, boolean decodeFlag, int rotation,
                                          int length, int offset) {
        char[] text;
        int opCount = opCounter;
        int incOp = opCount + 29;
        opCounterAlt = incOp % 128;
        int mod = incOp % 2;
        if (mod != 0) {
            int decision;
            try {
                int err = 77 / 0;
                decision = input != null ? 19 : 2;
            } catch (Throwable e) {
                throw e;
            }
            if (decision != 2) {
                text = input.toCharArray();
            } else {
                text = null;
            }
        } else {
            int choice = input != null ? 57 : 18;
            if (choice != 18) {
                text = input.toCharArray();
            } else {
                text = null;
            }
        }
        char[] messageChars = text;
        // The output length comes from the length argument, not from input, so extra input chars
        // are ignored.
        char[] outChars = new char[length];
        for (int pos = 0; pos < length; pos++) {
            opCount = opCounterAlt;
            incOp = opCount + 81;
            opCounter = incOp % 128;
            mod = incOp % 2;
            int shifted = messageChars[pos] + offset;
            outChars[pos] = (char) (shifted - offsetKey);
            incOp = opCounter + 89;
            opCounterAlt = incOp % 128;
            mod = incOp % 2;
        }

        int padding = rotation;
        // Left rotation via two arraycopy calls: with length 4 and rotation 1, diff is 3, temp[0]
        // moves to index 3 and temp[1..3] move to 0..2, so ABCD becomes BCDA.
        if (padding > 0) {
            char[] temp = new char[length];
            System.arraycopy(outChars, 0, temp, 0, length);
            int diff = length - padding;
            System.arraycopy(temp, 0, outChars, diff, padding);
            System.arraycopy(temp, padding, outChars, 0, diff);
        }

        int main = (decodeFlag ? 1 : 0);
        // Reversal runs only when decodeFlag is true; every call shown here passes false.
        if (main != 0) {
            opCount = opCounterAlt;
            incOp = opCount + 115;
            opCounter = incOp % 128;
            mod = incOp % 2;
            char[] mirrored;
            int start;
            if (mod == 0) {
                mirrored = new char[length];
                start = 1;
            } else {
                mirrored = new char[length];
                start = 0;
            }
            incOp = opCount + 55;
            opCounter = incOp % 128;
            mod = incOp % 2;
            // Reverses the characters into the new array
            for (int a = start; a < length; a++) {
                int loopOp = opCounterAlt + 71;
                opCounter = loopOp % 128;
                int loopMod = loopOp % 2;
                mirrored[a] = outChars[length - a - 1];
            }
            outChars = mirrored;
        }
        return new String(outChars);
    }

    /**
     * Records where probing found a client: primary means directly in a WebView field, secondary
     * means one level inside the object held there. A new probe is neither, and probeClient sets
     * at most one of the two.
     */
    static final class ClientProbe {
        private boolean primary = false;
        private boolean secondary = false;

        private boolean isPrimary() {
            return primary;
        }

        final boolean isSecondary() {
            return secondary;
        }

        final void markSecondary() {
            secondary = true;
        }

        final void markPrimary() {
            primary = true;
        }

        /**
         * A probe counts as resolved when either location was found; findWrappedClient refuses to
         * search with an unresolved probe.
         */
        final boolean isResolved() {
            return isPrimary() || isSecondary();
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape undeclared; the
     * method never returns normally, and its return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
