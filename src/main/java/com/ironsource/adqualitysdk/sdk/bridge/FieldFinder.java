/*
 * Finds fields on a class through reflection and checks whether an Android view shows on screen.
 * The finder methods fill a list with the fields that a FieldFilter accepts, make each accepted
 * field accessible, and return either the first field or the whole list. The shared list, the
 * reused filter and the reused type config are all guarded by one lock on the Clock class object.
 * The static helpers read String fields whose value fully matches a regex, or gather fields along
 * a superclass chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldFinder {

    private List<Field> foundFields;

    private ClassConfig typeConfig;

    private FieldFilter configFilter;

    private Rect hitRect = new Rect();

    /**
     * Applies one ClassConfig to each field in turn and also counts down skips, so its result
     * depends on earlier calls since the last setParams.
     */
    class FieldFilter {

        private ClassConfig params;

        // Number of matching fields still to be skipped before one is accepted.
        private int remainingSkips;

        private FieldFilter() {
        }

        public final ClassConfig getParams() {
            return this.params;
        }

        public boolean matches(Field field) {
            ClassConfig classConfig = this.params;
            // Every modifier bit in getModifiers must be set on the field, and no excluded bit may
            // be set.
            if (classConfig != null && (field.getModifiers() & classConfig.getModifiers()) == this.params.getModifiers() && (field.getModifiers() & this.params.getExcludedModifiers()) == 0) {
                if (this.params.getClasses().contains(field.getType())) {
                    return false;
                }
                if (this.params.isExactType() ? field.getType().equals(this.params.getType()) : this.params.getType().isAssignableFrom(field.getType())) {
                    // With a skip count of 2, the first two type matches return false and the
                    // third returns true. After the count reaches zero, every later match is
                    // accepted.
                    int skips = this.remainingSkips;
                    if (skips == 0) {
                        return true;
                    }
                    this.remainingSkips = skips - 1;
                }
            }
            return false;
        }

        public final void setParams(ClassConfig classConfig) {
            this.params = classConfig;
            // Resets the skip counter, so each scan starts its skipping over again.
            this.remainingSkips = classConfig.getSkipCount();
        }
    }

    public static String findStringValue(Object obj, String str) {
        return matchStringField(obj, obj.getClass(), str);
    }

    public static String findStringValueInClass(Class cls, String str) {
        return matchStringField(null, cls, str);
    }

    private void collectFields(Class cls, ClassConfig classConfig, List<Field> list) {
        // The reused filter would mix skip counts between threads without this shared lock.
        synchronized (Clock.class) {
            if (this.configFilter == null) {
                this.configFilter = new FieldFilter();
            }
            this.configFilter.setParams(classConfig);
            collectMatchingFields(cls, this.configFilter, list);
        }
    }

    private void collectMatchingFields(Class cls, FieldFilter fieldFilter, List<Field> list) {
        Field[] fields;
        ScriptFunction params = fieldFilter.getParams();
        // A filter with no params, such as the anonymous filter in findFirstFieldOfType, sees only
        // the fields declared on cls itself.
        if (params == null || !params.isEnabled()) {
            fields = cls.getDeclaredFields();
        } else {
            fields = collectHierarchyFields(cls, params.isEnabled(), params.getSize(), null);
        }
        Field[] fieldArr = fields;
        for (Field field : fieldArr) {
            if (fieldFilter.matches(field)) {
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    /**
     * Passing a null obj works for static fields. Reading an instance field with null throws, and
     * the catch skips that field. Only fields declared on cls are read, not inherited ones.
     */
    private static String matchStringField(Object obj, Class cls, String str) {
        Field[] declaredFields = cls.getDeclaredFields();
        for (int i = 0; i < declaredFields.length; i++) {
            if (declaredFields[i].getType().equals(String.class)) {
                declaredFields[i].setAccessible(true);
                try {
                    String str2 = (String) declaredFields[i].get(obj);
                    // matches() needs the whole value to fit the pattern. For example, "ab.*"
                    // accepts "abc" but not "xabc".
                    if (str2 != null && Pattern.compile(str).matcher(str2).matches()) {
                        return str2;
                    }
                } catch (Exception unused) {
                }
            }
        }
        return null;
    }

    // Walks up to the first class accepted by the name list, then optionally adds fields of up to maxDepth superclasses.
    public static Field[] collectHierarchyFields(Class cls, boolean includeSuperclasses, int maxDepth, List<String> list) {
        while (cls != null && !ReflectUtils.matchesClassNames(cls, list)) {
            cls = cls.getSuperclass();
        }
        // With a maxDepth of 2, fields of exactly two superclasses are added. With 0, none are
        // added. A negative value never equals depth, so every superclass up to the root is added.
        int depth = 0;
        Field[] fieldArr = new Field[0];
        if (cls != null) {
            // Public inherited fields come from getFields, so they can also appear again when
            // their superclass is walked.
            fieldArr = ReflectUtils.concat(cls.getDeclaredFields(), cls.getFields());
            if (!includeSuperclasses) {
                return fieldArr;
            }
            for (Class superclass = cls.getSuperclass(); superclass != null && depth != maxDepth; superclass = superclass.getSuperclass(), depth++) {
                fieldArr = ReflectUtils.concat(ReflectUtils.concat(fieldArr, superclass.getDeclaredFields()), superclass.getFields());
            }
        }
        return fieldArr;
    }

    public final <T> Field findFieldByType(Class cls, Class<T> cls2, boolean z, int i, int i2) {
        Field findFirstField;
        synchronized (Clock.class) {
            if (this.typeConfig == null) {
                this.typeConfig = new ClassConfig();
            }
            // Builds the config in place each time. Callers therefore share this one object while
            // holding the lock.
            this.typeConfig.configure(cls2, 0, true, i, 0, false, 0);
            findFirstField = findFirstField(cls, this.typeConfig);
        }
        return findFirstField;
    }

    public final Field findFirstField(Class cls, ClassConfig classConfig) {
        synchronized (Clock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList<>();
            }
            // Clearing here drops the results of the previous lookup, so callers keep only the
            // returned field.
            this.foundFields.clear();
            collectFields(cls, classConfig, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    public final Field findFirstFieldOfType(Class cls, final String str) {
        FieldFilter typeNameFilter = new FieldFilter() {
            @Override
            public final boolean matches(Field field) {
                // Compares the start of the field type's fully qualified name, ignoring case. For
                // example, "java.util" matches a field of type java.util.List.
                return field.getType().getName().toLowerCase().startsWith(str.toLowerCase());
            }
        };
        synchronized (Clock.class) {
            if (this.foundFields == null) {
                this.foundFields = new ArrayList<>();
            }
            this.foundFields.clear();
            collectMatchingFields(cls, typeNameFilter, this.foundFields);
            if (this.foundFields.isEmpty()) {
                return null;
            }
            return this.foundFields.get(0);
        }
    }

    /**
     * Uses a new list on each call, so the result is not shared with later lookups.
     */
    public final List<Field> findFields(Class cls, ClassConfig classConfig) {
        ArrayList<Field> arrayList = new ArrayList<>();
        collectFields(cls, classConfig, arrayList);
        return arrayList;
    }

    public final boolean isViewVisible(View view) {
        // The hit rect is overwritten by getGlobalVisibleRect, which returns false when no part of
        // the view shows on screen.
        view.getHitRect(this.hitRect);
        return view.getGlobalVisibleRect(this.hitRect);
    }
}
