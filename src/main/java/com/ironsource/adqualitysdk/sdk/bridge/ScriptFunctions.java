package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 *  Script functions that schedule, cancel and create runnables and callable functions.
 */
public final class ScriptFunctions extends FunctionBase {

    /**
     * Will pass the runnable in the first argument to the provider listener.
     * @param arguments callbacks
     * @return always null
     */
    public Object run(List<Object> arguments) {
        ProviderListener.mt(getArgument(arguments, 0, BaseRunnable.class));
        return null;
    }

    /**
     * Will wrap the named method and its arguments in a runnable.
     * @param context the current context of the session
     * @param arguments method call arguments
     * @return the new deferred procedure, or null if the method could not be found
     */
    public BaseRunnable createTask(Context2 context, List<Object> arguments, ChainedMap runtime) {
        BaseRunnable runnable = null;
        try {
            Evaluator procedure = findMethod(context, getArgument(arguments, 0, String.class));
            List<Object> procedureArgs = getListArgument(arguments, 1);
            runnable = new DeferredProcedure(procedureArgs, procedure, runtime, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeString(1444631601,
                    1888881290, (byte)-62, (short)0, -95).intern(), e);
        }
        return runnable;
    }

    /**
     * Will schedule the given runnable with the provided delay through the provider listener.
     */
    public Object schedule(List<Object> arguments) {
        ProviderListener.scheduleDelayed(
                getArgument(arguments, 0, BaseRunnable.class), evalDelay(arguments));
        return null;
    }

    /**
     * Will schedule the given runnable with the provided delay in the context.
     */
    public Object scheduleTimed(Context2 context, List<Object> arguments) {
        context.scheduleDelayed(getArgument(arguments, 0, BaseRunnable.class), evalDelay(arguments));
        return null;
    }

    /**
     * Will remove the given runnable from the context.
     * @param context the current context of the session
     * @param arguments callback
     */
    public Object cancel(Context2 context, List<Object> arguments) {
        context.remove(getArgument(arguments, 0, BaseRunnable.class));
        return null;
    }

    /**
     * Will cancel the given runnable through the provider listener.
     * @param arguments callback
     */
    public Object cancel(List<Object> arguments) {
        ProviderListener.cancel(getArgument(arguments, 0, BaseRunnable.class));
        return null;
    }

    /**
     * Will pass the given runnable to the context.
     * @param context the current context of the session
     * @param arguments callback
     */
    public Object run(Context2 context, List<Object> arguments) {
        context.run(getArgument(arguments, 0, BaseRunnable.class));
        return null;
    }

    /**
     * Will return a function object to invoke using {@link #invoke(List)}}.
     * @param context the current context of the session
     * @param arguments function call arguments
     * @return the new callable function, or null if the method could not be found
     */
    public Object createFunction(Context2 context, List<Object> arguments, ChainedMap runtime) {
        Invoker invoker = null;
        try {
            Evaluator function = findMethod(context, getArgument(arguments, 0, String.class));
            invoker = new CallableFunction(function, runtime, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeString(1444631630,
                    1888881290, (byte)6, (short)0, -104).intern(), e);
        }
        return invoker;
    }

    /**
     * Will take a given function and its arguments and invoke it.
     * @param arguments function call arguments
     * @return the result of the invoked function
     */
    public Object invoke(List<Object> arguments) {
        Invoker invoker = getArgument(arguments, 0, Invoker.class);
        List<Object> arg = getListArgument(arguments, 1);
        return invoker.invoke(arg);
    }

    // The delay is the second argument if it is an integer, otherwise the third one.
    private static long evalDelay(List<Object> arguments) {
        long delay = 0;
        if (arguments.size() > 1 && isInstanceAt(arguments, 1, Integer.class)) {
            delay = getArgument(arguments, 1, Integer.class);
        }
        else if (arguments.size() > 2) {
            delay = getArgument(arguments, 2, Integer.class);
        }
        return delay;
    }
	private static short[] shortTable;

	private static byte[] byteTable = new byte[]{};

	private static int offsetA=-1444631601;

	private static int offsetB=-1888881221;

	private static int keyOffset=125;

	private static String decodeString(int _realOffset, int _min, byte _stringLen, short _maxOffset, int _step) {
		StringBuilder _tmpStr = new StringBuilder();
		int _length = keyOffset + _step;
		boolean _fromTable = false;
		int _extraOffset = 0;
		if (_length == -1){
			_fromTable = true;
		}
		if (_fromTable){
			_length = (byteTable != null) ?
					(byte)(byteTable[offsetA + _realOffset] + keyOffset)
					:(short)(shortTable[offsetA + _realOffset] + keyOffset);
		}
		if (_length > 0){
			if (_fromTable){
				_extraOffset = 1;
			}
			int _position = _realOffset + _length - 2 + offsetA + _extraOffset;
			char _current = (char)(_min + offsetB);
			_tmpStr.append(_current);
			for (int _index = 1; _index < _length; _index++){
				short _delta;
				if (byteTable == null) {
					_delta = (short) (shortTable[_position] + _maxOffset);
				} else {
					_delta = (byte) (byteTable[_position] + _maxOffset);
				}
				_position--;
				_current += _delta ^ _stringLen;
				_tmpStr.append(_current);
			}
		}
		return  _tmpStr.toString();
	}
}
