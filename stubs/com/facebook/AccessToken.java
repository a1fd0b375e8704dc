// Stand-in for the Facebook SDK's access token. Sign-in has no account here, so there is never a
// current token.
package com.facebook;

public class AccessToken {
    private final String m_Token;

    private AccessToken(String token) {
        m_Token = token;
    }

    /** The current token: none. */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    /** The token text. */
    public String getToken() {
        return m_Token;
    }
}
