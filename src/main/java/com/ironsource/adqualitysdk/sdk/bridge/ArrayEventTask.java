/*
 * Builds an event for a JSON array on EventSender's handler thread, where sendArray queues it. It
 * takes a base event from the sender's collectInfo and attaches the array under a key rebuilt by
 * decodeText. It then hands the result to the listener through an ArrayEventTask$1 posted via
 * MainThread2.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrayEventTask extends BaseRunnable {

	/**
	 * Package-private so that ArrayEventTask$1 can call it.
	 */
	final EventSender.OnEventListener listener;
	private boolean isEventGenerator;
	private EventSender sender;
	private JSONArray array;

	ArrayEventTask(EventSender sender, boolean isEventGenerator, JSONArray array, EventSender.OnEventListener listener) {
		this.sender = sender;
		this.isEventGenerator = isEventGenerator;
		this.array = array;
		this.listener = listener;
	}

	@Override
	public final void runTask() throws Exception {
		// There is no event data, and shouldSerialize is false, so EventSender adds its timing,
		// session, source and count fields but skips addDeviceInfo.
		JSONObject obj = sender.collectInfo(null, isEventGenerator, false, false);
		try {
			obj.put(decodeText(TextUtils.indexOf("", "", 0) - 1913700995,
					797122730 - (ViewConfiguration.getTapTimeout() >> 16),
					(byte) (TextUtils.indexOf("", "", 0, 0) + 63),
					(short) (-95 - (ViewConfiguration.getEdgeSlop() >> 16)), -35 - TextUtils.indexOf("", "", 0, 0))
					.intern(), array);
		} catch (JSONException e) {
			// The error is reported, but obj is still posted below, only without the array.
			float scrollFriction = ViewConfiguration.getScrollFriction();
			String tag = decodeText(ExpandableListView.getPackedPositionChild(0L) - 1913700988,
					797122694 - Color.argb(0, 0, 0, 0),
					(byte) (-17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
					(short) ((ViewConfiguration.getTapTimeout() >> 16) + 102), TextUtils.indexOf("", '0') - 34)
					.intern();
			float complexToFloat = TypedValue.complexToFloat(0);
			ErrorReporter.report(tag, decodeText(Color.alpha(0) - 1913700966,
					797122698 - (ViewConfiguration.getTapTimeout() >> 16),
					(byte) (100 - View.getDefaultSize(0, 0)), (short) (-109 - Color.alpha(0)),
					(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 35).intern(), e);
		}
		// The listener is not called here but from a task posted to MainThread2.
		MainThread2.post(new ArrayEventTask$1(this, obj));
	}

	private static short[] shortTable;
	private static byte[] byteTable = {};
	private static int keyOffset = 1913700995;
	private static int keyBase = -797122629;
	private static int shift = 34;

	// rebuilds a string by walking byteTable (or shortTable) backwards from a computed position
	private static String decodeText(int offset, int base, byte mask, short delta, int lengthDelta) {
		StringBuilder sb = new StringBuilder();
		int tableShift = shift;
		// When lengthDelta cancels shift down to -1 (for example -35 + 34), the length is read
		// from the table entry at keyOffset + offset.
		int length = lengthDelta + tableShift;
		boolean lengthFromTable = length == -1;
		if (lengthFromTable) {
			byte[] bytes = byteTable;
			if (bytes != null) {
				length = (byte) (bytes[keyOffset + offset] + tableShift);
			} else {
				length = (short) (shortTable[keyOffset + offset] + tableShift);
			}
		}
		if (length > 0) {
			// Reads start at the last character's entry and move down by one per character; the
			// extra 1 leaves out the stored length entry.
			int index = offset + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
			char c = (char) (base + keyBase);
			sb.append(c);
			for (int i = 1; i < length; i++) {
				byte[] bytes = byteTable;
				short value;
				if (bytes != null) {
					value = (byte) (bytes[index] + delta);
				} else {
					value = (short) (shortTable[index] + delta);
				}
				index--;
				// Each character is the previous one plus the masked table value, so every output
				// char depends on all earlier ones.
				c += value ^ mask;
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
