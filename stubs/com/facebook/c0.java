// Stand-in for the Facebook SDK's exception (name as the app's code uses it).
package com.facebook;

public class c0 extends RuntimeException {
    public c0(String message) {
        super(message);
    }
}
