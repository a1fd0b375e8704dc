/*
 * Reads element i of a JSON array as a string through optString and returns the instance shared
 * via ExpressionUtils.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class Evaluator$5 implements JsonUtils.JsonArrayItemReader {

    @Override
    final public Object readItem(final JSONArray arr, final int i) {
        return ExpressionUtils.intern(arr.optString(i));
    }
}
