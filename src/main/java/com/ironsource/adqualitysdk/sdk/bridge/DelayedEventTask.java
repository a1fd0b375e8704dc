/*
 * Holds one deferred EventCallback dispatch. run sends the stored name and list through the
 * callback's context, with false as the third argument and the stored flag as the fourth.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class DelayedEventTask extends BaseTask {

    private EventCallback owner;
    private boolean flag;
    private String eventName;
    private List args;

    DelayedEventTask(EventCallback callback, String name, boolean value, List list) {
        owner = callback;
        eventName = name;
        flag = value;
        args = list;
    }

    @Override
    public final void run() {
        Context2.dispatch(owner.context, eventName, false, flag, args);
    }
}
