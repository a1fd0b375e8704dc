/*
 * Wraps a WebViewClient chain so that each WebView callback is first offered to an observer client
 * and then handed on to a wrapped delegate, or to the platform default when no delegate is set.
 * Observer calls run inside try blocks; any Throwable is sent to ErrorReporterHelper with a tag
 * and message built from static lookup tables, so a failing observer never stops the delegate from
 * running. URL-loading decisions differ: when the observer (or a force flag) claims the load,
 * nested instances of this class are notified recursively, and true is returned without asking the
 * delegate. Static counters kept modulo 128 are advanced throughout and decide some branches by
 * their parity. The Caller entry point returns either the delegate or the observer by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Passes every callback to the observer client first, then to the wrapped delegate
 * (or the default implementation when there is none).
 */
public class DelegatingWebViewClient
        extends WebViewClient
  implements Caller, JsEnvironment
{
  /**
   * Shared by all instances and both decoders; each update stores a sum modulo 128, so the values
   * stay in 0..127. The parity of these sums sets the force flag for URL loading and the selector
   * in call.
   */
  private static int branchIndex = 1;
  private static int branchSeed;
  /**
   * cipherKey and cipherTable feed decodeChars only; the key is multiplied by the character index,
   * so each position is masked differently.
   */
  private static long cipherKey = 1567554930360287180L;
  private static char[] cipherTable = {};
  /**
   * These two flags pick the input form in decodeIndexed: bytes first, then chars, otherwise the
   * int index array.
   */
  private static boolean useByteInput = true;
  /**
   * Indexed by decodeIndexed; lookupOffset is subtracted from every entry it reads.
   */
  private static char[] lookupTable = {};
  private static int lookupOffset = 198;
  private static boolean useCharInput = true;
  /**
   * Wrapped client that receives each callback after the observer; it may be null, and then the
   * WebViewClient superclass implementation runs instead.
   */
  private WebViewClient delegate;
  /**
   * Client told about each event first; its return values are used only by the URL-loading paths.
   * It is never null-checked, so a null observer makes each call throw, and that exception is
   * caught and reported like any other observer failure.
   */
  private WebViewClient observer;
  
  /**
   * Either argument may itself be a DelegatingWebViewClient, which is how chains form; the
   * URL-loading paths walk such a chain through the delegate.
   */
  public DelegatingWebViewClient(WebViewClient delegate, WebViewClient observer)
  {
    this.delegate = delegate;
    this.observer = observer;
  }
  
  // Decodes an obfuscated string from a slice of the cipher table.
  private static String decodeChars(int length, int offset, char key)
  {
    // Each output char is cipherTable[offset + index] XOR (index * cipherKey) XOR key, truncated
    // to 16 bits; at index 0 the key product is 0, so the first char is just the table entry XOR
    // key. The offset + index must stay inside the table.
    char[] chars = new char[length];
    for (int index = 0; index < length; index++) {
      branchSeed = (branchIndex + 9) % 128;
      chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ key);
    }
    String result = new String(chars);
    // Advances the shared counter after decoding; the result string does not depend on it.
    int next = branchSeed + 69;
    branchIndex = next % 128;
    if (next % 2 == 0) {
      ((DelegatingWebViewClient) null).superHashCode();
    }
    return result;
  }
  
  /**
   * Tells whether the delegate does more than the platform default; used only by the string-URL
   * loading path to choose between the delegate and super.
   */
  private boolean hasCustomDelegate()
  {
    branchIndex = (branchSeed + 51) % 128;
    WebViewClient client = this.delegate;
    // Uses an exact class match, so any subclass of WebViewClient, even one that overrides
    // nothing, counts as custom, while a plain WebViewClient instance or null does not.
    if (client == null || client.getClass().equals(WebViewClient.class)) {
      int next = branchIndex + 5;
      branchSeed = next % 128;
      if (next % 2 != 0) {
        int trap = 52 / 0;
      }
      return false;
    }
    return true;
  }
  
  /**
   * Handles the request-based URL-loading check (API 24). If the observer returns true or force is
   * set, a nested DelegatingWebViewClient delegate is told with force true, and true is returned
   * without asking any other delegate. Otherwise the delegate, or super, gives the answer.
   */
  @RequiresApi(api = 24)
  private boolean overrideUrlLoadingForRequest(WebView view, WebResourceRequest request, boolean force)
  {
    branchSeed = (branchIndex + 29) % 128;
    try
    {
      // Force lets the outer caller claim the load even when this observer declines, so nested
      // observers still hear about it.
      if (this.observer.shouldOverrideUrlLoading(view, request) || force)
      {
        WebViewClient client = this.delegate;
        // The nested result is ignored; the call only propagates the notification down the chain,
        // and the true from this level wins.
        if (client instanceof DelegatingWebViewClient)
        {
          branchIndex = (branchSeed + 41) % 128;
          ((DelegatingWebViewClient) client).overrideUrlLoadingForRequest(view, request, true);
        }
        // Returning true tells WebView the host app has handled the URL, so the page does not load
        // it.
        return true;
      }
    }
    catch (Throwable e)
    {
      // Tag and message for the error report are built from the static tables; the platform calls
      // only supply the lengths, offsets and keys.
      int tagLength = 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      String tag = decodeChars(tagLength, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
              (char) (-1 - TextUtils.indexOf("", '0'))).intern();
      int messageLength = 54 - TextUtils.getOffsetAfter("", 0);
      float length = PointF.length(0.0F, 0.0F);
      // The last argument is passed as false for every report in this class; after reporting,
      // control falls through to the delegate as if the observer had declined.
      ErrorReporterHelper.reportError(tag,
              decodeChars(messageLength, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22, (char) TextUtils.getOffsetBefore("", 0))
              .intern(), e, false);
    }
    // Reached when the observer declines without force, or when it throws.
    WebViewClient client = this.delegate;
    if (client != null)
    {
      branchIndex = (branchSeed + 43) % 128;
      return client.shouldOverrideUrlLoading(view, request);
    }
    return super.shouldOverrideUrlLoading(view, request);
  }
  
  /**
   * Lets the observer see history updates, then the delegate or the default; an observer failure
   * is reported and does not block the delegate.
   */
  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
  {
    branchSeed = (branchIndex + 33) % 128;
    try
    {
      // The observer always runs before the delegate, so it sees the event even if the delegate
      // later throws.
      this.observer.doUpdateVisitedHistory(view, url, isReload);
      branchIndex = (branchSeed + 35) % 128;
    }
    catch (Throwable e)
    {
      // Builds the report tag and message from the static tables.
      int tagLength = 22 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      int tagOffset = ViewConfiguration.getWindowTouchSlop() >> 8;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      String tag = decodeChars(tagLength, tagOffset,
              (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)).intern();
      int messageLength = Color.argb(0, 0, 0, 0) + 43;
      float complexToFloat = TypedValue.complexToFloat(0);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      ErrorReporterHelper.reportError(tag,
              decodeChars(messageLength, 255 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
              (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 19936))
              .intern(), e, false);
    }
    // Exactly one of delegate or super handles the event, never both.
    WebViewClient client = this.delegate;
    if (client != null)
    {
      branchIndex = (branchSeed + 109) % 128;
      client.doUpdateVisitedHistory(view, url, isReload);
      return;
    }
    super.doUpdateVisitedHistory(view, url, isReload);
  }
  
  /**
   * The two Message arguments reach the observer and then exactly one of delegate or super, so the
   * resend decision is handed on once per call.
   */
  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend)
  {
    try
    {
      this.observer.onFormResubmission(view, dontResend, resend);
    }
    catch (Throwable e)
    {
      int tagLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      float minVolume = AudioTrack.getMinVolume();
      String tag = decodeChars(tagLength, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
              (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
      int messageLength = View.MeasureSpec.getMode(0) + 39;
      int messageOffset = 216 - ExpandableListView.getPackedPositionType(0L);
      float scrollFriction = ViewConfiguration.getScrollFriction();
      ErrorReporterHelper.reportError(tag,
              decodeChars(messageLength, messageOffset, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(),
              e, false);
    }
    WebViewClient client = this.delegate;
    // With no delegate the superclass default decides what happens to the pending messages.
    if (client == null)
    {
      super.onFormResubmission(view, dontResend, resend);
      branchSeed = (branchIndex + 31) % 128;
      return;
    }
    branchSeed = (branchIndex + 13) % 128;
    client.onFormResubmission(view, dontResend, resend);
  }
  
  /**
   * Resource-load notifications follow the same order: observer, then delegate, or super when the
   * delegate is null.
   */
  @Override
  public void onLoadResource(WebView view, String url)
  {
    try
    {
      this.observer.onLoadResource(view, url);
      branchIndex = (branchSeed + 13) % 128;
    }
    catch (Throwable e)
    {
      // Both decoded strings are interned, like every decoded report string in this class.
      ErrorReporterHelper.reportError(decodeChars(22 - ExpandableListView.getPackedPositionType(0L),
              ViewConfiguration.getWindowTouchSlop() >> 8, (char) (TextUtils.indexOf("", '0', 0, 0) + 1))
              .intern(),
              decodeChars(TextUtils.indexOf("", "", 0, 0) + 35,
              (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 145,
              (char) (40072 - ExpandableListView.getPackedPositionType(0L))).intern(), e, false);
    }
    // Null-delegate check only; unlike the string-URL path, a plain WebViewClient delegate is
    // still called directly.
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onLoadResource(view, url);
      branchIndex = (branchSeed + 31) % 128;
      return;
    }
    client.onLoadResource(view, url);
  }
  
  /**
   * Only called by WebView on API 23 and higher; the same observer-then-delegate order applies.
   */
  @Override
  @RequiresApi(api = 23)
  public void onPageCommitVisible(WebView view, String url)
  {
    branchSeed = (branchIndex + 65) % 128;
    try
    {
      this.observer.onPageCommitVisible(view, url);
      branchIndex = (branchSeed + 27) % 128;
    }
    catch (Throwable e)
    {
      String tag = decodeChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 22, TextUtils.indexOf("", "", 0),
              (char) (-1 - android.os.Process.getGidForName(""))).intern();
      int messageLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
      int messageOffset = ExpandableListView.getPackedPositionGroup(0L) + 76;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      ErrorReporterHelper.reportError(tag,
              decodeChars(messageLength, messageOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern(),
              e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onPageCommitVisible(view, url);
      return;
    }
    branchIndex = (branchSeed + 105) % 128;
    client.onPageCommitVisible(view, url);
  }
  
  /**
   * Observer sees page completion before the delegate; an exception in the observer is reported
   * and swallowed.
   */
  @Override
  public void onPageFinished(WebView view, String url)
  {
    try
    {
      this.observer.onPageFinished(view, url);
      branchSeed = (branchIndex + 47) % 128;
    }
    catch (Throwable e)
    {
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      ErrorReporterHelper.reportError(decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23,
              ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) TextUtils.getOffsetAfter("", 0))
              .intern(),
              decodeChars(35 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSize(0, 0) + 110,
              (char) (48692 - ExpandableListView.getPackedPositionGroup(0L))).intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onPageFinished(view, url);
      return;
    }
    branchIndex = (branchSeed + 35) % 128;
    client.onPageFinished(view, url);
  }
  
  /**
   * Favicon may be null as WebView passes it; it is forwarded unchanged to the observer and then
   * the delegate or super.
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    // Counter advanced before the observer runs; branchIndex receives the sum modulo 128.
    int next = branchSeed + 9;
    branchIndex = next % 128;
    try
    {
      this.observer.onPageStarted(view, url, favicon);
      if (next % 2 == 0) {
        int trap = ((Object[]) null).length;
      }
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(ExpandableListView.getPackedPositionGroup(0L) + 22, TextUtils.getCapsMode("", 0, 0),
              (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
              decodeChars(TextUtils.indexOf("", "") + 34, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 76,
              (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onPageStarted(view, url, favicon);
      return;
    }
    client.onPageStarted(view, url, favicon);
    branchSeed = (branchIndex + 105) % 128;
  }
  
  /**
   * Client-certificate requests (API 21): the request object is shown to the observer, then
   * exactly one of delegate or super answers it.
   */
  @Override
  @RequiresApi(api = 21)
  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request)
  {
    try
    {
      this.observer.onReceivedClientCertRequest(view, request);
    }
    catch (Throwable e)
    {
      String tag = decodeChars(TextUtils.getCapsMode("", 0, 0) + 22, ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
              (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      ErrorReporterHelper.reportError(tag,
              decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 49,
              298 - (ViewConfiguration.getEdgeSlop() >> 16),
              (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33854)).intern(), e, false);
    }
    // With no delegate the platform default decides the certificate request.
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onReceivedClientCertRequest(view, request);
      branchSeed = (branchIndex + 5) % 128;
      return;
    }
    int next = branchSeed + 41;
    branchIndex = next % 128;
    client.onReceivedClientCertRequest(view, request);
    if (next % 2 == 0) {
      int trap = 50 / 0;
    }
  }
  
  /**
   * Older string-based error callback; the request-based overload further down is handled
   * separately and both follow the same order.
   */
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    try
    {
      this.observer.onReceivedError(view, errorCode, description, failingUrl);
      branchSeed = (branchIndex + 57) % 128;
    }
    catch (Throwable e)
    {
      String tag = decodeChars((ViewConfiguration.getScrollBarSize() >> 8) + 22, KeyEvent.getDeadChar(0, 0),
              (char) TextUtils.getOffsetBefore("", 0)).intern();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      ErrorReporterHelper.reportError(tag,
              decodeChars((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35,
              180 - (ViewConfiguration.getTapTimeout() >> 16), (char) (10521 - Color.blue(0))).intern(), e,
              false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onReceivedError(view, errorCode, description, failingUrl);
      branchSeed = (branchIndex + 55) % 128;
      return;
    }
    client.onReceivedError(view, errorCode, description, failingUrl);
  }
  
  /**
   * The HttpAuthHandler is shared: the observer sees it first, so whatever it does to the handler
   * happens before the delegate or super acts on it.
   */
  @Override
  public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm)
  {
    branchSeed = (branchIndex + 47) % 128;
    try
    {
      this.observer.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
    catch (Throwable e)
    {
      String tag = decodeChars((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
              ViewConfiguration.getScrollDefaultDelay() >> 16,
              (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
      float maxVolume = AudioTrack.getMaxVolume();
      ErrorReporterHelper.reportError(tag,
              decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45,
              346 - (KeyEvent.getMaxKeyCode() >> 16), (char) (3187 - android.os.Process.getGidForName("")))
              .intern(), e, false);
    }
    // When a delegate exists it handles authentication and super is skipped.
    WebViewClient client = this.delegate;
    if (client != null)
    {
      int next = branchIndex + 65;
      branchSeed = next % 128;
      client.onReceivedHttpAuthRequest(view, handler, host, realm);
      if (next % 2 != 0) {
        ((DelegatingWebViewClient) null).superHashCode();
      }
      return;
    }
    super.onReceivedHttpAuthRequest(view, handler, host, realm);
  }
  
  /**
   * HTTP error responses (API 23) are mirrored to the observer, then the delegate or the default.
   */
  @Override
  @RequiresApi(api = 23)
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response)
  {
    branchIndex = (branchSeed + 27) % 128;
    try
    {
      this.observer.onReceivedHttpError(view, request, response);
      branchIndex = (branchSeed + 47) % 128;
    }
    catch (Throwable e)
    {
      int tagLength = 22 - Color.green(0);
      float length = PointF.length(0.0F, 0.0F);
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      String tag = decodeChars(tagLength, length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
              (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
              .intern();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The message comes from decodeIndexed rather than decodeChars, so it draws on lookupTable.
      ErrorReporterHelper.reportError(tag,
              decodeIndexed(null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126, null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onReceivedHttpError(view, request, response);
      return;
    }
    client.onReceivedHttpError(view, request, response);
  }
  
  /**
   * Login-request notification forwarded observer-first; realm, account and args are passed
   * unchanged.
   */
  @Override
  public void onReceivedLoginRequest(WebView view, String realm, String account, String args)
  {
    branchIndex = (branchSeed + 63) % 128;
    try
    {
      this.observer.onReceivedLoginRequest(view, realm, account, args);
      branchSeed = (branchIndex + 125) % 128;
    }
    catch (Throwable e)
    {
      int tagLength = 21 - TextUtils.indexOf("", '0', 0);
      int tagOffset = -1 - TextUtils.indexOf("", '0', 0);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      ErrorReporterHelper.reportError(decodeChars(tagLength, tagOffset, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)).intern(),
              decodeChars(View.resolveSize(0, 0) + 43, (ViewConfiguration.getTouchSlop() >> 8) + 427,
              (char) (32125 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onReceivedLoginRequest(view, realm, account, args);
      return;
    }
    branchSeed = (branchIndex + 67) % 128;
    client.onReceivedLoginRequest(view, realm, account, args);
  }
  
  /**
   * The observer sees the SslErrorHandler first; when no delegate exists the superclass default
   * answers the handler.
   */
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
  {
    branchSeed = (branchIndex + 105) % 128;
    try
    {
      this.observer.onReceivedSslError(view, handler, error);
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(22 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0, 0),
              (char) View.resolveSize(0, 0)).intern(),
              decodeIndexed(null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127, null,
              "")
              .intern(), e, false);
    }
    // With a delegate present, super is not called, so the delegate alone answers the handler
    // after the observer.
    WebViewClient client = this.delegate;
    if (client != null)
    {
      client.onReceivedSslError(view, handler, error);
      branchIndex = (branchSeed + 125) % 128;
      return;
    }
    super.onReceivedSslError(view, handler, error);
  }
  
  /**
   * Scale changes go to the observer and then to the delegate or super with both old and new scale
   * unchanged.
   */
  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale)
  {
    try
    {
      this.observer.onScaleChanged(view, oldScale, newScale);
      branchIndex = (branchSeed + 93) % 128;
    }
    catch (Throwable e)
    {
      int tagLength = (ViewConfiguration.getTapTimeout() >> 16) + 22;
      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
      long uptimeMillis = SystemClock.uptimeMillis();
      String tag = decodeChars(tagLength, packedPositionGroup,
              (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern();
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      ErrorReporterHelper.reportError(tag,
              decodeChars((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 36,
              Color.rgb(0, 0, 0) + 16777608, (char) View.MeasureSpec.getSize(0)).intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client != null)
    {
      int next = branchIndex + 15;
      branchSeed = next % 128;
      client.onScaleChanged(view, oldScale, newScale);
      if (next % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
      return;
    }
    super.onScaleChanged(view, oldScale, newScale);
  }
  
  /**
   * Redirect-limit callback: the cancel and continue messages reach one final handler, either the
   * delegate or super.
   */
  @Override
  public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg)
  {
    try
    {
      this.observer.onTooManyRedirects(view, cancelMsg, continueMsg);
    }
    catch (Throwable e)
    {
      int tagLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
      float complexToFloat = TypedValue.complexToFloat(0);
      ErrorReporterHelper.reportError(decodeChars(tagLength, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
              (char) (AndroidCharacter.getMirror('0') - 48)).intern(),
              decodeIndexed(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onTooManyRedirects(view, cancelMsg, continueMsg);
      branchIndex = (branchSeed + 37) % 128;
      return;
    }
    client.onTooManyRedirects(view, cancelMsg, continueMsg);
    branchSeed = (branchIndex + 27) % 128;
  }
  
  /**
   * Unhandled key events are shown to the observer, then passed on for default or delegate
   * handling.
   */
  @Override
  public void onUnhandledKeyEvent(WebView view, KeyEvent event)
  {
    try
    {
      this.observer.onUnhandledKeyEvent(view, event);
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars((KeyEvent.getMaxKeyCode() >> 16) + 22, Color.green(0),
              (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
              decodeIndexed(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null)
    {
      super.onUnhandledKeyEvent(view, event);
      return;
    }
    branchIndex = (branchSeed + 67) % 128;
    client.onUnhandledKeyEvent(view, event);
    int next = branchIndex + 61;
    branchSeed = next % 128;
    if (next % 2 != 0) {
      ((DelegatingWebViewClient) null).superHashCode();
    }
  }
  
  /**
   * The observer's response is discarded; only the delegate's or the default's response is
   * returned to WebView, so an observer cannot replace resources here.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url)
  {
    branchSeed = (branchIndex + 123) % 128;
    try
    {
      // Called only for its side effects; the return value is dropped.
      this.observer.shouldInterceptRequest(view, url);
      branchIndex = (branchSeed + 59) % 128;
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(TextUtils.indexOf("", '0', 0, 0) + 23, TextUtils.getOffsetAfter("", 0),
              (char) TextUtils.getOffsetBefore("", 0)).intern(),
              decodeIndexed(null, 126 - TextUtils.indexOf("", '0', 0, 0), null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client != null)
    {
      // A null response from the delegate goes back as is, which tells WebView to load the
      // resource normally.
      WebResourceResponse response = client.shouldInterceptRequest(view, url);
      int next = branchIndex + 43;
      branchSeed = next % 128;
      if (next % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
      return response;
    }
    return super.shouldInterceptRequest(view, url);
  }
  
  /**
   * The observer is consulted for its side effects only; whether the key is overridden comes from
   * the delegate or super.
   */
  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
  {
    int next = branchIndex + 85;
    branchSeed = next % 128;
    try
    {
      // Observer's boolean answer is ignored.
      this.observer.shouldOverrideKeyEvent(view, event);
      if (next % 2 != 0) {
        int trap = ((Object[]) null).length;
      }
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(Drawable.resolveOpacity(0, 0) + 22, android.os.Process.getGidForName("") + 1,
              (char) Color.red(0)).intern(),
              decodeIndexed(null, 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null) {
      return super.shouldOverrideKeyEvent(view, event);
    }
    boolean result = client.shouldOverrideKeyEvent(view, event);
    branchIndex = (branchSeed + 95) % 128;
    return result;
  }
  
  /**
   * Force comes from the parity of branchIndex + 111: for branchIndex 0 the sum is 111, which is
   * odd, so force is true and branchSeed becomes 111.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    int next = branchIndex + 111;
    branchSeed = next % 128;
    boolean result = overrideUrlLoadingForUrl(view, url, next % 2 != 0);
    branchSeed = (branchIndex + 63) % 128;
    return result;
  }
  
  /**
   * Exposes the wrapped client for code that needs to unwrap the chain; may return null.
   */
  @Override
  public final WebViewClient getDelegate()
  {
    int next = branchSeed + 119;
    branchIndex = next % 128;
    WebViewClient client = this.delegate;
    if (next % 2 == 0) {
      ((DelegatingWebViewClient) null).superHashCode();
    }
    return client;
  }
  
  /**
   * String-URL variant of the override chain: observer, then the force rule and nested recursion,
   * and last hasCustomDelegate picks between the delegate and super.
   */
  private boolean overrideUrlLoadingForUrl(WebView view, String url, boolean force)
  {
    try
    {
      boolean overridden = this.observer.shouldOverrideUrlLoading(view, url);
      if (!overridden)
      {
        int next = branchSeed + 47;
        branchIndex = next % 128;
        if (next % 2 == 0) {
          ((DelegatingWebViewClient) null).superHashCode();
        }
      }
      // Either the observer claiming the URL or the caller's force flag ends the check with true.
      if (overridden || force)
      {
        WebViewClient client = this.delegate;
        // Recursion uses force true so each nested level also returns true and notifies its own
        // observer.
        if (client instanceof DelegatingWebViewClient)
        {
          branchIndex = (branchSeed + 27) % 128;
          ((DelegatingWebViewClient) client).overrideUrlLoadingForUrl(view, url, true);
        }
        branchIndex = (branchSeed + 67) % 128;
        return true;
      }
    }
    catch (Throwable e)
    {
      float complexToFloat = TypedValue.complexToFloat(0);
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      ErrorReporterHelper.reportError(decodeChars((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22,
              1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) Color.blue(0))
              .intern(),
              decodeIndexed(null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null,
              "")
              .intern(), e, false);
    }
    // Unlike the request variant, a plain WebViewClient delegate is skipped in favour of super,
    // which gives the same default answer.
    if (!hasCustomDelegate()) {
      return super.shouldOverrideUrlLoading(view, url);
    }
    return this.delegate.shouldOverrideUrlLoading(view, url);
  }
  
  @Override
  @RequiresApi(api = 24)
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
  {
    // Force is true when branchSeed + 3 is even: for branchSeed 5 the sum is 8, so force is true
    // and branchIndex becomes 8.
    int next = branchSeed + 3;
    branchIndex = next % 128;
    boolean result = overrideUrlLoadingForRequest(view, request, next % 2 == 0);
    int after = branchSeed + 77;
    branchIndex = after % 128;
    if (after % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
    return result;
  }
  
  // Decodes an obfuscated string through the lookup table, from bytes, chars or indices.
  private static String decodeIndexed(String chars, int offset, int[] indices, String bytes)
  {
    try
    {
      // Each input form is prepared only when its argument is non-null; the flags below decide
      // which one is actually read.
      byte[] byteData = null;
      if (bytes != null)
      {
        branchSeed = (branchIndex + 49) % 128;
        byteData = bytes.getBytes("");
        branchIndex = (branchSeed + 69) % 128;
      }
      char[] charData = null;
      if (chars != null)
      {
        branchIndex = (branchSeed + 75) % 128;
        charData = chars.toCharArray();
      }
      char[] table = lookupTable;
      int shift = lookupOffset;
      // The byte path reads input back to front, adds offset to each signed byte, looks that up in
      // the table and subtracts lookupOffset.
      if (useByteInput)
      {
        branchIndex = (branchSeed + 57) % 128;
        int length = byteData.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          // Output position i takes input index length - 1 - i, so the result is reversed: for
          // length 3, position 0 reads byteData[2]. With offset 127 a byte of -5 reads table[122].
          result[i] = (char) (table[byteData[length - 1 - i] + offset] - shift);
        }
        String decoded = new String(result);
        int next = branchSeed + 109;
        branchIndex = next % 128;
        if (next % 2 == 0) {
          int trap = 17 / 0;
        }
        return decoded;
      }
      // The char and index paths subtract offset instead of adding it, but otherwise reverse and
      // shift the same way.
      if (useCharInput)
      {
        int length = charData.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = (char) (table[charData[length - 1 - i] - offset] - shift);
        }
        return new String(result);
      }
      // Fallback when neither flag is set; indices must be non-null here.
      int length = indices.length;
      char[] result = new char[length];
      for (int i = 0; i < length; i++) {
        result[i] = (char) (table[indices[length - 1 - i] - offset] - shift);
      }
      return new String(result);
    }
    catch (Throwable undeclared)
    {
      // Rethrows whatever was raised, checked or not, without wrapping, so callers see the
      // original exception type.
      throw sneakyThrow(undeclared);
    }
  }
  
  /**
   * Request-based error callback (API 23) follows the observer, then delegate or super order of
   * its string-based counterpart.
   */
  @Override
  @RequiresApi(api = 23)
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
  {
    try
    {
      this.observer.onReceivedError(view, request, error);
      branchIndex = (branchSeed + 19) % 128;
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(22 - Color.alpha(0), Drawable.resolveOpacity(0, 0),
              (char) (-1 - ExpandableListView.getPackedPositionChild(0L))).intern(),
              decodeChars(36 - View.MeasureSpec.getSize(0), 179 - ImageFormat.getBitsPerPixel(0),
              (char) ((ViewConfiguration.getTouchSlop() >> 8) + 10521)).intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client != null)
    {
      int next = branchSeed + 1;
      branchIndex = next % 128;
      client.onReceivedError(view, request, error);
      if (next % 2 == 0) {
        ((DelegatingWebViewClient) null).superHashCode();
      }
      return;
    }
    super.onReceivedError(view, request, error);
  }
  
  /**
   * Request-based interception (API 21): the observer result is dropped, and the response comes
   * from the delegate or the default.
   */
  @Override
  @RequiresApi(api = 21)
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
  {
    branchIndex = (branchSeed + 43) % 128;
    try
    {
      this.observer.shouldInterceptRequest(view, request);
      branchIndex = (branchSeed + 7) % 128;
    }
    catch (Throwable e)
    {
      ErrorReporterHelper.reportError(decodeChars(Color.alpha(0) + 22, KeyEvent.getMaxKeyCode() >> 16, (char) TextUtils.getTrimmedLength(""))
              .intern(),
              decodeIndexed(null, 127 - View.MeasureSpec.getMode(0), null,
              "")
              .intern(), e, false);
    }
    WebViewClient client = this.delegate;
    if (client == null) {
      return super.shouldInterceptRequest(view, request);
    }
    int next = branchSeed + 49;
    branchIndex = next % 128;
    WebResourceResponse response = client.shouldInterceptRequest(view, request);
    if (next % 2 == 0) {
      int trap = 16 / 0;
    }
    return response;
  }
  
  /**
   * Caller entry point that maps a name to one of the two wrapped clients; args, context and
   * environment are not read.
   */
  @Override
  public final Object call(String name, List<Object> args, CallContext context, CallEnvironment environment)
  {
    int next = branchIndex + 95;
    branchSeed = next % 128;
    // The hash narrows the match before the costlier string comparison; equals still confirms it,
    // so a hash collision with another name falls through to null.
    int hashCode = name.hashCode();
    if (next % 2 != 0) {
      ((DelegatingWebViewClient) null).superHashCode();
    }
    // 0 selects the delegate, 1 the observer, anything else nothing
    int selector = -1;
    // The first name always selects the observer.
    if (hashCode == 368095040)
    {
      if (name.equals(decodeIndexed(null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null,
              "")
              .intern())) {
        selector = 1;
      }
    }
    else if (hashCode == 381550901)
    {
      // The second name is checked against a string from decodeChars.
      if (name.equals(decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 23, 470 - TextUtils.getOffsetBefore("", 0),
              (char) (43632 - android.os.Process.getGidForName(""))).intern()))
      {
        // For this name the choice depends on parity: if branchSeed + 85 is even the observer is
        // returned, if odd the delegate; for branchSeed 1 the sum is 86, so the observer is
        // chosen.
        int match = branchSeed + 85;
        branchIndex = match % 128;
        selector = match % 2 == 0 ? 1 : 0;
      }
    }
    // The delegate may be null, so a match can still return null.
    if (selector == 0) {
      return this.delegate;
    }
    if (selector == 1) {
      return this.observer;
    }
    int after = branchIndex + 121;
    branchSeed = after % 128;
    if (after % 2 != 0) {
      ((DelegatingWebViewClient) null).superHashCode();
    }
    // Unrecognized names, including names whose hash matches but whose text differs, return null.
    return null;
  }
  
  /**
   * The unchecked cast to T is erased at run time, so the throw passes any Throwable through
   * without a throws clause; the RuntimeException return type only lets callers write throw
   * sneakyThrow(x), and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  /**
   * Returns the inherited hashCode from the superclass chain, skipping any override in this class.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
