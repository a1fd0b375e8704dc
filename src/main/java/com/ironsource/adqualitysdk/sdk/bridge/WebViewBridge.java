/*
 * Tracks web views for an event reporter. attach wraps each new view in a holder, registers one
 * event listener for it and a layout listener, and tries a first script injection. Each listener
 * re-injects on page finish, on layout change and on one URL message. It turns page starts and
 * load changes into JSON for the base reporter's value methods, and routes other URL messages by
 * their path part to window-state updates, value writes or tracking. init sets the flags and
 * injector read here; before it runs, nothing is injected and holders get trackLoads false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for reporters that attach to web views, inject a script into them
 * (see {@link ScriptInjector}) and report their events.
 */
public abstract class WebViewBridge<T> extends AbstractWebEventReporter implements View.OnLayoutChangeListener {

	/** The holder of the first attached web view. */
	WebViewHolder primaryHolder;

	/**
	 * Keyed weakly, so a view released elsewhere can be collected with its entry; the map also
	 * stops attach from registering the same view twice.
	 */
	private Map<WebView, WebViewHolder> holders = new WeakHashMap<WebView, WebViewHolder>();
	/**
	 * Holds one listener per attached view so detachAll can remove them.
	 */
	private List<WebViewEventListener> listeners = new ArrayList<WebViewEventListener>();
	
	/** The script injector. */
	private ScriptInjector injector;

	/** Whether load changes are dispatched. */
	boolean enabled;

	/**
	 * Gates injectScript: while false, no script is injected into any view.
	 */
	private boolean trackAll;

	/**
	 * Passed to WebViewHolder.create for every holder made by attach.
	 */
	private boolean trackLoads;

	/** The url prefixes for which load changes are dispatched; all urls if null or empty. */
	List<String> allowedPrefixes;

	/**
	 * Called afresh for each event, so every report is given a newly built per-view argument.
	 */
	abstract T createHolder(WebView view);
	
	/**
	 * Inits the manager.
	 *
	 * @param jsFileName the script passed to the injector
	 * @param allowedPrefixes the url prefixes for which load changes are dispatched
	 * @param trackAll whether the script may be injected
	 * @param trackLoads passed to every created holder
	 * @param enabled whether load changes are dispatched
	 */
	final void init(String jsFileName, List<String> allowedPrefixes, boolean trackAll, boolean trackLoads, boolean enabled) {
		this.trackAll = trackAll;
		this.trackLoads = trackLoads;
		// A new injector on each call, so calling init again changes the script used by later
		// injections.
		this.injector = new ScriptInjector(jsFileName);
		this.enabled = enabled;
		this.allowedPrefixes = allowedPrefixes;
	}

	/**
	 * Gets the web view.
	 *
	 * @return the web view, null if no view is attached
	 */
	public final WebView getWebView() {
		if (primaryHolder == null) {
			return null;
		}
		return primaryHolder.getView();
	}

	/**
	 * Attach the view to the manager.
	 *
	 * @param view the new view
	 */
	public final void attach(WebView view) {
		// Null views and views already in the map are ignored, so repeated attach calls add no
		// second listener.
		if (view != null && !holders.containsKey(view)) {
			WebViewHolder holder = WebViewHolder.create(view, decodeString(-1997422749, (short)47, -24, -1592586235, (byte)0).intern(), trackLoads);
			// Only the first view attached since the last detachAll becomes primary; its
			// environment is used for messages from every view.
			if(primaryHolder == null) {
				primaryHolder = holder;
			}
			holders.put(view,holder);
			WebViewEventListener listener = new WebViewEventListener() {
				@Override
				public void onPageFinished(WebView view) {
					injectScript(view);
				}

				@Override
				public void onPageStarted(WebView view, String url) {
					try {
						// The URL goes in a nested object under the page-start key; any failure
						// here is reported, not thrown.
						JSONObject pageStartData = new JSONObject();
						pageStartData.put(StringTable.decodedText55, url);
						pageStartData.put(StringTable.decodedText57, StringTable.decodedText60);

						JSONObject startPage = new JSONObject();
						startPage.put(StringTable.pageStartedKey, pageStartData);

						appendValueAt(startPage, view, this, createHolder(view));
					} catch (Exception e) {
						ErrorReporter2.report(decodeText("", 1).intern(), decodeText("", 1).intern(), e, false);
					}
				}

				@Override
				public void onLoadChanged(WebView view, String url, boolean isEnabled) {
					// While disabled, load changes are dropped before any prefix check.
					if (!enabled) {
						return;
					}
					if (allowedPrefixes == null || allowedPrefixes.isEmpty()) {
						dispatch(view, url, isEnabled);
						return;
					}
					// Stops at the first match, so for prefixes [a, b] and url "ab" the event is
					// dispatched once, via a.
					for (String prefix : allowedPrefixes) {
						if (url.startsWith(prefix)) {
							dispatch(view, url, isEnabled);
							return;
						}
					}
				}

				private void dispatch(WebView view, String url, boolean isEnabled) {
					JSONObject data = new JSONObject();
					// A JSON error is only logged; the partly filled object is still passed on
					// below.
					try {
						data.put(StringTable.decodedText24, url);
						data.put(StringTable.decodedText45, decodeText("", 1).intern());
						data.put(StringTable.decodedText46, view.getOriginalUrl());
						// The flag is written only when true, so a false value leaves the key
						// absent.
						if (isEnabled) {
							data.put(StringTable.decodedText47, true);
						}
					} catch (JSONException e) {
						ErrorReporter.warn(decodeText("", 1).intern(), decodeChars("", (char)11906, "", "", 510335043).intern() + e.getLocalizedMessage());
					}
					// Uses the primary holder's environment even for other views; it is null
					// before any attach or after detachAll.
					replaceValueAt(data, view, primaryHolder != null ? primaryHolder.getEnvironment() : null, createHolder(view));
				}

				@Override
				public void onUrlMessage(WebView view, String key, String data) {
					// Splits at the first '?': "p?x" gives url "p" and params "x". Precondition:
					// data contains '?', since otherwise substring(0, -1) throws.
					final String url = data.substring(0, data.indexOf('?'));
					final String paramData = data.substring(data.indexOf('?') + 1);
					// Compares the path part against fixed strings in order; a path matching none
					// of them is ignored.
					if(url.equals(decodeText("", 1).intern())){
						injectScript(view);
					} else if(url.equals(decodeChars("", (char)49521, "", "", 0).intern())){
						JSONObject jsonData = parseJson(paramData);
						addWindowState(jsonData, view, createHolder(view));
					} else if(url.equals(decodeChars("", (char)28023, "", "", 0).intern())){
						JSONObject jsonData = parseJson(paramData);
						DeviceEnvironment env = primaryHolder != null ? primaryHolder.getEnvironment() : null;
						putValueAt(jsonData, view, env, createHolder(view));
					} else if(url.equals(decodeChars("", (char)24081, "", "", 0).intern())){
						// Same as the window-state branch above, but first drops the key that
						// addValue also removes.
						JSONObject jsonData = parseJson(paramData);
						jsonData.remove(StringTable.decodedText44);
						addWindowState(jsonData, view, createHolder(view));
					} else if(url.equals(decodeChars("", (char)9353, "", "", 0).intern())){
						JSONObject jsonData = parseJson(paramData);
						// optString yields an empty string for missing fields, so tracking always
						// receives four non-null values.
						String sid = jsonData.optString(decodeText("", 1).intern());
						String src = jsonData.optString(decodeText("", 1).intern());
						String med = jsonData.optString(decodeText("", 1).intern());
						String fi = jsonData.optString(decodeChars("", (char)38370, "", "", 0).intern());
						ErrorReporter2.track(sid, src, med, fi);
					}
				}
			};
			// Kept in the list for detachAll; the injection that follows happens only if the
			// holder already reports loaded.
			listeners.add(listener);
			holder.addListener(listener);
			injectScript(view);
			// Every later layout change of this view re-runs injectScript through onLayoutChange.
			view.addOnLayoutChangeListener(this);
		}
	}

	/**
	 * Attach views to the manager.
	 *
	 * @param views the views
	 */
	public final void attachAll(List<WebView> views) {
		// A null list is ignored; each element goes through attach, so null and duplicate views
		// are skipped.
		if (views != null) {
			for (WebView webView : views) {
				attach(webView);
			}
		}
	}
	
	/**
	 * Removes the layout listener and all stored listeners from every holder, then clears all
	 * state so the next attached view becomes primary. Entries already collected from the weak map
	 * are not visited.
	 */
	public final void detachAll() {
		for (WebView view : holders.keySet()) {
			view.removeOnLayoutChangeListener(this);
			WebViewHolder holder = holders.get(view);
			for (WebViewEventListener listener : listeners) {
				holder.removeListener(listener);
			}
		}
		listeners.clear();
		primaryHolder = null;
		holders.clear();
	}

	/**
	 * Adds the value reported for a web view.
	 *
	 * @param value the value
	 * @param ref the web view
	 * @param arg the holder
	 */
	@Override
	public final void addValue(JSONObject value, Object ref, Object arg) {
		// Drops one key before passing the value on; arg is cast to T unchecked.
		WebView view = (WebView) ref;
		value.remove(StringTable.decodedText44);
		super.addValue(value, view, (T) arg);
	}

	@Override
	public final void updateValue(JSONObject updateData, Object ref, Object arg) {
		// Routes updates through addWindowState, so every update carries the window-attached flag.
		WebView view = (WebView) ref;
		addWindowState(updateData, view, (T) arg);
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		try {
			// Views not attached here are skipped, and any throwable is reported so a layout pass
			// never fails because of injection.
			if (v instanceof WebView && holders.containsKey(v)){
				injectScript((WebView) v);
			}
		} catch (Throwable e) {
			ErrorReporter2.report(decodeString(-1997422741, (short)89, -17, -1592586245, (byte)0).intern(), decodeString(-1997422726, (short)-100, -10, -1592586263, (byte)0).intern(), e, false);
		}
	}

	/**
	 * Injects the script into the view if injection is allowed and its holder has loaded; a view
	 * detached meanwhile has no holder and gets none.
	 */
	final void injectScript(WebView view) {
		WebViewHolder manager = holders.get(view);
		if (trackAll && manager != null && manager.isLoaded()) {
			injector.inject(view);
		}
	}

	/**
	 * Only params starting with a fixed prefix are parsed: the first character is dropped, the
	 * rest URL-decoded and read as JSON. Any other input, an empty decoded string or any error
	 * gives an empty object, so callers never get null.
	 */
	private static JSONObject parseJson(String paramData) {
		try {
			String startName = decodeString(-1997422704, (short)91, -32, -1592586294, (byte)0).intern();
			if (paramData.startsWith(startName)) {
				paramData = URLDecoder.decode(paramData.substring(1), decodeString(-1997422704, (short)32, -28, -1592586247, (byte)0).intern());
				if (!TextUtils.isEmpty(paramData)) {
					return new JSONObject(paramData);
				}
			}
		} catch (Exception e) {
			ErrorReporter.log(decodeString(-1997422741, (short)89, -17, -1592586245, (byte)0).intern(), decodeString(-1997422700, (short)-13, -15, -1592586263, (byte)0).intern(), e);
		}
		return new JSONObject();
	}
	
	public final void addWindowState(JSONObject jsonData, WebView ref, T env) {
		if (ref != null) {
			try {
				// A non-null window token means the view is currently attached to a window; a JSON
				// error just skips the flag.
				jsonData.put(StringTable.decodedText64, ref.getWindowToken() != null);
			} catch (JSONException ignored) {
			}
		}
		// With a null view the data is passed to the base reporter unchanged.
		super.updateValue(jsonData, ref, env);
	}
	
	/**
	 * A single URL shared by all views; getUrl ignores its argument and returns it.
	 */
	private String pageUrl;
	
	@Override
	public final String getUrl(Object ref) {
		return pageUrl;
	}
	
	public final void setUrl(String url) {
		this.pageUrl = url;
	}

	private static int keyOffset = 1997422749;
	private static int charOffset = 1592586332;
	private static int decodeShift = 33;

	private static byte[] byteTable = new byte[]{};
	private static short[] shortTable;

	private static long charsKey = 6585458580144046512L;
	private static long textKey = -8238939038103171327L;
	private static int charsMask;
	private static char charsSalt;

	/**
	 * Builds a string from the static table: its length is decodeShift plus _bSize, or is read
	 * from the table when that sum is -1. The first char is charOffset plus _mSize, and each later
	 * char adds a table entry, read backwards, shifted by offset and xored with mask. A length of
	 * zero or less gives an empty string.
	 */
	private static String decodeString(int offsetIndex, short offset, int _bSize, int _mSize, byte mask){
		char firstChar;
		StringBuilder result = new StringBuilder();

		int offsetBytSize = decodeShift + _bSize;

		// a size of -1 means the real size is stored in the table
		boolean sizeFromTable = offsetBytSize == -1;

		if(sizeFromTable){
			if(byteTable != null){
				offsetBytSize = (byte)(byteTable[offsetIndex + keyOffset] + decodeShift);
			}else{
				offsetBytSize = (short)(shortTable[offsetIndex + keyOffset] + decodeShift);
			}
		}

		if(offsetBytSize > 0) {
			int i = (offsetIndex + offsetBytSize - 2) + keyOffset;
			int j;
			if(sizeFromTable){
				j = 1;
			}else{
				j = 0;
			}

			i += j;
			firstChar = (char)(charOffset + _mSize);
			result.append(firstChar);

			for (j = 1; j < offsetBytSize; j++) {
				if(byteTable != null){
					firstChar = (char)(firstChar + (((byte)(offset + byteTable[i--])) ^ mask));
				}else{
					firstChar = (char)(firstChar + (((short)(offset + shortTable[i--])) ^ mask));
				}

				result.append(firstChar);
			}
		}

		return result.toString();
	}

	private static String decodeText(String bytesName, int key){
		char[] temp = null;

		if(bytesName != null){
			temp = bytesName.toCharArray();
		}
		// StringCipher transforms the chars first; the loop below then mixes each char from index
		// 4 on with one of the first four and a multiple of textKey.
		temp = StringCipher.transform(textKey, temp, key);

		for (int i = 4; i < temp.length; i++) {
			temp[i] =(char)(temp[i] ^ (temp[i % 4]) ^ textKey * (i - 4));
		}

		// The first four chars only serve as mixing keys and are left out of the result.
		return new String(temp, 4, temp.length -4);
	}

	private static String decodeChars(String chars, char key, String iv, String mode, int keyT){
		char[] modeT = (char[]) (mode != null ? mode.toCharArray() : mode);
		char[] ivT = (char[]) (iv != null ? iv.toCharArray() : iv);
		char[] c = (char[]) (chars != null ? chars.toCharArray() : chars);
		// Works on copies of iv and mode, so the caller's strings are untouched; key and keyT are
		// mixed into them first.
		char[] state = ivT.clone();
		char[] counter = modeT.clone();
		state[0] = (char) (key ^ state[0]);
		counter[2] += (char) keyT;

		char[] result = new char[c.length];
		for (int i = 0; i < result.length; i++) {
			// The state is advanced once per index before use, so each output char depends on its
			// position; output length equals input length.
			CharCipher2.advance(state, counter, i);
			result[i] = (char) (c[i] ^ state[(i + 3) % 4] ^ charsKey ^ charsMask ^ charsSalt);
		}

		return new String(result);
	}
}
