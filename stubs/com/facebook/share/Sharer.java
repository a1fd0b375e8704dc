// Stand-in for the Facebook SDK's sharer: its Result's getPostId() is the post id.
package com.facebook.share;

public interface Sharer {
    class Result {
        private final String m_PostId;

        public Result(String postId) {
            m_PostId = postId;
        }

        public String getPostId() {
            return m_PostId;
        }
    }
}
