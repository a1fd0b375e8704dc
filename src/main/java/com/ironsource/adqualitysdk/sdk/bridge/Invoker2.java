package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Invoker2 {
    Object invoke(List<Object> list);
}
