/*
 * Forwards a view's attach and detach events to one of two stored evaluators, each time passing
 * the listener itself and the view ahead of the stored extra arguments.
 * ListenerBinder.createAttachStateListener builds it from a parsed argument list; dispatch then
 * either evaluates at once on the calling thread or wraps the call in an AttachStateTask handed to
 * Context2.post, as the boolean field chooses. A Throwable thrown while building the arguments,
 * posting, or evaluating in place is caught and logged under the context's tag with the
 * evaluator's name, so it does not reach the view callback. The chain and context fields are
 * package-visible because AttachStateTask reads them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    private static int cur = 1;
    private static int cur1;
    private static char[] end = {};
    private ListenerBinder binder;
    /**
     * Run by onViewAttachedToWindow.
     */
    private Evaluator attachEvaluator;
    /**
     * Run by onViewDetachedFromWindow.
     */
    private Evaluator detachEvaluator;
    /**
     * Extra arguments appended after the listener and view on every event; when null, only those
     * two values are passed.
     */
    private List listArgs;
    /**
     * True makes dispatch evaluate in place; false makes it post an AttachStateTask through the
     * context instead.
     */
    private boolean useTask;
    /**
     * Read by AttachStateTask when it runs, so kept package-visible together with context.
     */
    final ChainedMap chain;
    final Context2 context;

    AttachStateListener(ListenerBinder binder, Evaluator attachEvaluator, Evaluator detachEvaluator, List listArgs, boolean useTask, ChainedMap chain, Context2 context2) {
        this.binder = binder;
        this.attachEvaluator = attachEvaluator;
        this.detachEvaluator = detachEvaluator;
        this.listArgs = listArgs;
        this.useTask = useTask;
        this.chain = chain;
        this.context = context2;
    }

    // Decodes a string from the character table.
    private static String decryptStr(boolean reverse, int[] params, String bits) {
        try {
            Object source = bits;
            if (bits != null) {
                int i = cur + 85;
                cur1 = i % 128;
                int i2 = i % 2;
                // Each character of the string becomes one byte, and those bytes serve below as
                // per-position flags.
                source = bits.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) source;
            int i = 0;
            // params holds, in order, the start offset into the table, the output length, an
            // amount to subtract from each character and a rotation count.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = end;
            char[] chars = new char[length];
            // Takes length characters from the static table, beginning at start, as the working
            // buffer.
            System.arraycopy(table, start, chars, 0, length);
            if (bytes != null) {
                int i2 = cur1 + 65;
                cur = i2 % 128;
                int i3 = i2 % 2;
                char[] decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    int i4 = cur + 119;
                    cur1 = i4 % 128;
                    int i5 = i4 % 2;
                    // Each output character is twice the table character minus the previous
                    // output, plus one where the flag byte is 1; the first position uses zero as
                    // the previous output.
                    if ((bytes[j] == 1 ? 97 : 2) != 2) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, positions abcde
            // become cdeab.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int j = 0; j < length; j++) {
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character, but only when that amount is positive.
            if (shift > 0) {
                int i2 = cur1 + 89;
                cur = i2 % 128;
                int i3 = i2 % 2;
                for (; (i < length ? 13 : 72) == 13; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // getBytes declares a checked UnsupportedEncodingException; sneakyThrow rethrows any
            // failure unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the argument list [this listener, view, ...listArgs] and runs the given evaluator
     * with it, either right here or through a posted AttachStateTask, depending on useTask.
     */
    private void dispatch(Evaluator evaluator, View view) {
        int i = cur + 119;
        cur1 = i % 128;
        int i2 = i % 2;
        Throwable error;
        failure: {
            int one;
            List arguments;
            try {
                List extra = listArgs;
                Object[] values = new Object[2];
                values[0] = this;
                one = 1;
                values[1] = view;
                arguments = ListenerBinder.mergeArguments(extra, values);
                // When useTask is false the call is posted and the method returns at once; on that
                // path the catch covers only argument building and posting, not the evaluation the
                // task performs.
                if ((useTask ? 0 : 1) == 1) {
                    context.post(new AttachStateTask(this, evaluator, arguments));
                    return;
                }
            } catch (Throwable e) {
                error = e;
                break failure;
            }
            int i3 = cur1 + 51;
            cur = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) != 0) {
                try {
                    evaluator.evaluate(chain, context, arguments);
                    ((AttachStateListener) null).baseHashCode();
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
            } else {
                try {
                    evaluator.evaluate(chain, context, arguments);
                } catch (Throwable e) {
                    error = e;
                    break failure;
                }
            }
            return;
        }
        // Reached only through a caught Throwable; the error is logged with the evaluator's name
        // appended to a prefix and then swallowed rather than rethrown.
        Logger.error(context.getTag(),
                new StringBuilder()
                .append(decryptStr(false, new int[]{},
                "")
                .intern()).append(evaluator.getName()).toString(), error);
    }

    /**
     * Routes the attach event to attachEvaluator through dispatch.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = cur + 95;
        cur1 = i % 128;
        int i2 = i % 2 != 0 ? 81 : 63;
        int i3 = 0;
        if (i2 != 63) {
            dispatch(attachEvaluator, view);
            try {
                int i4 = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dispatch(attachEvaluator, view);
        }
        int i4 = cur + 33;
        cur1 = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) != 0) {
            return;
        }
        try {
            ((AttachStateListener) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes the detach event to detachEvaluator through dispatch.
     */
    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = cur1 + 101;
        cur = i % 128;
        int i2 = i % 2 == 0 ? 25 : 91;
        int i3 = 0;
        if (i2 != 91) {
            dispatch(detachEvaluator, view);
            try {
                int i4 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dispatch(detachEvaluator, view);
        }
        int i4 = cur + 95;
        cur1 = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : i3) != 1) {
            try {
                ((AttachStateListener) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Because T is erased, the cast is unchecked and the original throwable is thrown as is, which
     * lets checked exceptions escape; the RuntimeException return type only lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash inherited from Object.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
