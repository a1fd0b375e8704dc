/*
 * Wraps one reflective source (a Field, a Map or a Collection) together with a target object and
 * the accessor it came from, and exposes them through the FieldAccessor and Caller interfaces.
 * Scripted calls arrive at call, which turns a member name into an index and then reads or writes
 * the field, reports which source is held, or returns one of the held objects. getValue reads the
 * field from the target when a field is held. Otherwise it returns the target itself when a map or
 * collection is held. Each constructor sets only one of field, map or collection, so the other two
 * stay null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FieldAccessor2<T> extends FunctionBase implements Caller, FieldAccessor<T> {
    /**
     * stateSeed and stateTemp are static, so all instances share them, and most methods rewrite
     * them; every assignment takes a value modulo 128, which keeps both in 0..127.
     */
    private static int stateSeed = 1;
    private static int stateTemp;
    /**
     * decodeString copies its working characters from a slice of this table, chosen by the offset
     * and length in its int array argument.
     */
    private static char[] charTable4 = {};
    private Field field;
    private Collection collection;
    private Map map;
    /**
     * The object the field is read from and written to; for map and collection accessors, getValue
     * returns it unchanged.
     */
    private Object target;
    /**
     * The accessor this one was derived from; only index 8 of call reads it.
     */
    private FieldAccessor source;

    FieldAccessor2(Field field2, Object obj, FieldAccessor target) {
        this.field = field2;
        this.target = obj;
        this.source = target;
    }

    FieldAccessor2(Map map2, Object obj, FieldAccessor target) {
        this.map = map2;
        this.target = obj;
        this.source = target;
    }

    FieldAccessor2(Collection collection2, Object obj, FieldAccessor target) {
        this.collection = collection2;
        this.target = obj;
        this.source = target;
    }

    /**
     * Returns true only when collection is non-null, whatever the name suggests.
     */
    private boolean isCollectionEmpty() {
        boolean z;
        int i = stateSeed;
        int i2 = i + 27;
        stateTemp = i2 % 128;
        if (i2 % 2 == 0) {
            z = this.collection != null;
        } else {
            Collection collection2 = this.collection;
            Object[] objArr = null;
            int length = objArr.length;
            z = collection2 != null;
        }
        if (!z) {
            return false;
        }
        int i4 = i + 47;
        stateTemp = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    /**
     * Returns true only when map is non-null, whatever the name suggests.
     */
    private boolean isMapEmpty() {
        boolean z;
        int i = stateSeed + 77;
        stateTemp = i % 128;
        if (i % 2 != 0) {
            Map map2 = this.map;
            ((FieldAccessor2) null).superHashCode();
            z = map2 != null;
        } else {
            z = this.map != null;
        }
        if (!z) {
            return false;
        }
        int i2 = stateTemp;
        int i4 = i2 + 79;
        stateSeed = i4 % 128;
        int i3 = i4 % 2;
        int i5 = i2 + 103;
        stateSeed = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 25 / 0;
            return true;
        }
        return true;
    }

    /**
     * getValue and the setter branch of call check this before touching field, so map and
     * collection accessors never reach Field.get or Field.set.
     */
    private boolean hasField() {
        if (this.field == null) {
            return false;
        }
        int i = stateSeed + 51;
        int i2 = i % 128;
        stateTemp = i2;
        i2 += 47;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Dispatches a call by its encoded member name.
    @Override // com.ironsource.adqualitysdk.sdk.bridge.Caller
    public final Object call(String str, List<Object> list, CallContext callContext, ChainedMap chainedMap) {
        int i2 = stateTemp + 97;
        stateSeed = i2 % 128;
        // i stays -1 when no case below matches, and the second switch then returns null.
        int i = -1;
        int hashCode = str.hashCode();
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // The hashCode switch narrows the name to one candidate, and the equals check rules out a
        // different string with the same hash.
        switch (hashCode) {
            case -2039060844:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    i = 5;
                }
                break;
            case -1249356250:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    int i4 = stateTemp + 77;
                    stateSeed = i4 % 128;
                    int i5 = i4 % 2;
                    i = 7;
                }
                break;
            case 100472786:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    int i4 = stateSeed + 23;
                    stateTemp = i4 % 128;
                    int i5 = i4 % 2;
                    i = 6;
                }
                break;
            case 429960040:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    i = 4;
                }
                break;
            case 700591008:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    int i4 = stateTemp + 125;
                    stateSeed = i4 % 128;
                    i = 8;
                }
                break;
            case 1406685743:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    i = 1;
                }
                break;
            case 1953253188:
                if (str.equals(decodeString(true, new int[0], "").intern())) {
                    int i4 = stateTemp + 7;
                    stateSeed = i4 % 128;
                    int i5 = i4 % 2;
                    i = 3;
                }
                break;
            case 1967798203:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    i = 0;
                }
                break;
            case 2058833392:
                if (str.equals(decodeString(false, new int[0], "").intern())) {
                    i = 2;
                }
                break;
            default:
                break;
        }
        // Index meanings: 0 reads the value, 1 assigns the first argument to the field, 2, 4 and 6
        // report whether a field, collection or map is held, 3, 5 and 7 return that held object,
        // and 8 returns the source accessor.
        switch (i) {
            case 0:
                return getValue();
            case 1: {
                Object value = FunctionBase.getArgument(list, 0, Object.class);
                if (hasField()) {
                    try {
                        // Only field accessors are written; call returns null whether or not the
                        // write succeeded, so a caller can't tell that an assignment failed.
                        field.set(target, value);
                    } catch (Exception e) {
                        // assignment failures are ignored
                    }
                }
                return null;
            }
            case 2:
                return hasField();
            case 3:
                return field;
            case 4:
                return isCollectionEmpty();
            case 5:
                return collection;
            case 6:
                return isMapEmpty();
            case 7:
                return map;
            case 8:
                return source;
            default:
                return null;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.FieldAccessor
    public final Field getField() {
        int i = stateSeed + 51;
        stateTemp = i % 128;
        int i2 = i % 2;
        Field field2 = this.field;
        int i3 = stateSeed + 67;
        stateTemp = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return field2;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return field2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.FieldAccessor
    public final T getValue() {
        // For field accessors the result is field.get(target); if that throws, control falls
        // through to the final return null.
        if (hasField()) {
            int i = stateTemp + 113;
            stateSeed = i % 128;
            try {
                Field field2 = this.field;
                if (i % 2 != 0) {
                    return (T) field2.get(this.target);
                }
                T t = (T) field2.get(this.target);
                Object[] objArr = null;
                int length = objArr.length;
                return t;
            } catch (Exception unused) {
            }
        } else if (isCollectionEmpty() || isMapEmpty()) {
            // A map or collection accessor treats its target object as the value.
            return (T) this.target;
        }
        int i2 = stateTemp + 117;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // Reached when no source is held or the field read failed.
        return null;
    }

    // Decodes an encoded string from the shared character table.
    private static String decodeString(boolean z, int[] i, String str) {
        // i holds four values: a start offset into charTable4, a length, an amount to subtract and
        // a rotation count. The steps run in this order: copy the slice, optionally chain the
        // characters using the bytes of str, rotate, reverse when z is true, then subtract.
        try {
            byte[] bytes = null;
            if (str != null) {
                bytes = str.getBytes("");
                int i7 = stateTemp + 73;
                stateSeed = i7 % 128;
                int i8 = i7 % 2;
            }
            int i2 = 0;
            int i3 = i[0];
            int i4 = i[1];
            int i5 = i[2];
            int i6 = i[3];
            char[] cArr2 = charTable4;
            char[] cArr3 = new char[i4];
            System.arraycopy(cArr2, i3, cArr3, 0, i4);
            if (bytes != null) {
                int i9 = stateSeed + 43;
                stateTemp = i9 % 128;
                int i10 = i9 % 2;
                char[] cArr4 = new char[i4];
                char c = 0;
                // Each output char is twice the input char, plus one when the matching byte is 1,
                // minus the previous output char. For example, inputs 3 and 5 with bytes 1 and 0
                // give 7, then 10 - 7 = 3.
                for (int i11 = 0; i11 < i4; i11++) {
                    int i14 = stateSeed + 15;
                    stateTemp = i14 % 128;
                    if (bytes[i11] == 1) {
                        cArr4[i11] = (char) ((cArr3[i11] << 1) + 1 - c);
                    } else {
                        cArr4[i11] = (char) ((cArr3[i11] << 1) - c);
                    }
                    c = cArr4[i11];
                }
                cArr3 = cArr4;
            }
            if (i6 > 0) {
                int i15 = stateSeed + 27;
                stateTemp = i15 % 128;
                char[] cArr;
                if (i15 % 2 != 0) {
                    cArr = new char[i4];
                    System.arraycopy(cArr3, 1, cArr, 0, i4);
                    System.arraycopy(cArr, 0, cArr3, i4 << i6, i6);
                    System.arraycopy(cArr, i6, cArr3, 1, i4 >> i6);
                } else {
                    // Rotates left by i6; with a length of 5 and i6 = 2, abcde becomes cdeab.
                    cArr = new char[i4];
                    System.arraycopy(cArr3, 0, cArr, 0, i4);
                    int i17 = i4 - i6;
                    System.arraycopy(cArr, 0, cArr3, i17, i6);
                    System.arraycopy(cArr, i6, cArr3, 0, i17);
                }
            }
            if (z) {
                int i18 = stateTemp + 47;
                stateSeed = i18 % 128;
                int i19 = i18 % 2;
                char[] cArr5 = new char[i4];
                // Reverses the characters, so abc becomes cba.
                for (int i20 = 0; i20 < i4; i20++) {
                    cArr5[i20] = cArr3[(i4 - i20) - 1];
                }
                cArr3 = cArr5;
            }
            if (i5 > 0) {
                while (i2 < i4) {
                    // Subtracts the third array value from every character; i5 holds the same
                    // value.
                    cArr3[i2] = (char) (cArr3[i2] - i[2]);
                    i2++;
                }
            }
            return new String(cArr3);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, is rethrown unchanged, so the method needs no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked after erasure, so the original throwable propagates as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (E) thrown;
    }

    /**
     * Returns Object's hashCode for this instance by calling super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
