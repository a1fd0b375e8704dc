// Stand-in for the Facebook SDK's link share content (names as the app's code uses them): b is
// the builder.
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent {
    public final Uri contentUrl;
    public final String quote;
    public final ShareHashtag hashtag;

    private ShareLinkContent(b builder) {
        contentUrl = builder.m_ContentUrl;
        quote = builder.m_Quote;
        hashtag = builder.m_Hashtag;
    }

    public static class b {
        private Uri m_ContentUrl;
        private String m_Quote;
        private ShareHashtag m_Hashtag;

        /** Content URL. */
        public b h(Uri contentUrl) {
            m_ContentUrl = contentUrl;
            return this;
        }

        /** Quote. */
        public b s(String quote) {
            m_Quote = quote;
            return this;
        }

        /** Hashtag. */
        public b m(ShareHashtag hashtag) {
            m_Hashtag = hashtag;
            return this;
        }

        /** Builds the content. */
        public ShareLinkContent r() {
            return new ShareLinkContent(this);
        }
    }
}
