// Stand-in for the Facebook SDK's share hashtag and its builder.
package com.facebook.share.model;

public class ShareHashtag {
    public final String hashtag;

    private ShareHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public static class Builder {
        private String m_Hashtag;

        public Builder setHashtag(String hashtag) {
            m_Hashtag = hashtag;
            return this;
        }

        public ShareHashtag build() {
            return new ShareHashtag(m_Hashtag);
        }
    }
}
