package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/**
 * Casts both objects to String and delegates ordering to AdDispatcher.compareStrings. An argument
 * that is not a String throws ClassCastException.
 */
final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return AdDispatcher.compareStrings((String) o1, (String) o2);
    }
}
