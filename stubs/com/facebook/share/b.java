// Stand-in for the Facebook SDK's share result (name as the app's code uses it): a() is the post id.
package com.facebook.share;

public class b {
    private final String m_PostId;

    public b(String postId) {
        m_PostId = postId;
    }

    public String a() {
        return m_PostId;
    }
}
