// Stand-in for the Facebook SDK's login result (name as the app's code uses it). No login
// succeeds here, so none is made.
package com.facebook.login;

public class g_2 {
    private g_2() {
    }
}
