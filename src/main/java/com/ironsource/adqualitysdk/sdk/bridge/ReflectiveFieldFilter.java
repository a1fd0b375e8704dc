package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.List;

final class ReflectiveFieldFilter implements FieldProvider {
    private List preselectedFields;

    ReflectiveFieldFilter(List preselectedFields) {
        this.preselectedFields = preselectedFields;
    }

    /**
     * Resolves the candidate fields of the given object's class through FieldFinder.
     *
     * @param object instance from which we want to resolve the candidate fields.
     * @return an array of candidate fields.
     */
    @Override
    public final Field[] getFields(Object object) {
        WebViewClientInstaller.getClientFactory().prepare();
        List list = preselectedFields;
        return FieldFinder.getHierarchyFields(object.getClass(), true, -1, list);
    }
}
