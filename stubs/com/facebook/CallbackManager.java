// Stand-in for the Facebook SDK's callback manager: hands each activity result to what was
// registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** The factory: create() makes a callback manager. */
    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    class Impl implements CallbackManager {
        public interface Handler {
            void onResult(int resultCode, Intent data);
        }

        private final Map<Integer, Handler> m_Handlers = new HashMap<Integer, Handler>();

        public synchronized void register(int requestCode, Handler handler) {
            m_Handlers.put(requestCode, handler);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Handler handler;
            synchronized (this) {
                handler = m_Handlers.get(requestCode);
            }
            if (handler == null)
                return false;
            handler.onResult(resultCode, data);
            return true;
        }
    }
}
