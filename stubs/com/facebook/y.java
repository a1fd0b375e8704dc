// Stand-in for the Facebook SDK's callback manager (names as the app's code uses them): hands each
// activity result to what was registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface y {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** The factory: a() makes a callback manager. */
    class a_2 {
        public static y a() {
            return new Impl();
        }
    }

    class Impl implements y {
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
