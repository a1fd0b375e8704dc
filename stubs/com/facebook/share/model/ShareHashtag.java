// Stand-in for the Facebook SDK's share hashtag (names as the app's code uses them): b is the builder.
package com.facebook.share.model;

public class ShareHashtag {
    public final String hashtag;

    private ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public static class b {
        private String m_Hashtag;

        /** Sets the hashtag. */
        public b e(String hashtag) {
            m_Hashtag = hashtag;
            return this;
        }

        /** Builds the hashtag. */
        public ShareHashtag b() {
            return new ShareHashtag(m_Hashtag);
        }
    }
}
