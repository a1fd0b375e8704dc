// Stand-in for the Facebook SDK's game request content (names as the app's code uses them): b is
// the action type, c the builder.
package com.facebook.share.model;

import java.util.List;

public class GameRequestContent {
    public final String title;
    public final String message;
    public final List<String> recipients;
    public final b actionType;
    public final String objectId;

    private GameRequestContent(c builder) {
        title = builder.m_Title;
        message = builder.m_Message;
        recipients = builder.m_Recipients;
        actionType = builder.m_ActionType;
        objectId = builder.m_ObjectId;
    }

    public enum b {
        SEND, ASKFOR, TURN
    }

    public static class c {
        private String m_Title;
        private String m_Message;
        private List<String> m_Recipients;
        private b m_ActionType;
        private String m_ObjectId;

        /** Title. */
        public c o(String title) {
            m_Title = title;
            return this;
        }

        /** Message. */
        public c l(String message) {
            m_Message = message;
            return this;
        }

        /** Recipients. */
        public c n(List<String> recipients) {
            m_Recipients = recipients;
            return this;
        }

        /** Action type. */
        public c k(b actionType) {
            m_ActionType = actionType;
            return this;
        }

        /** Object id. */
        public c m(String objectId) {
            m_ObjectId = objectId;
            return this;
        }

        /** Builds the content. */
        public GameRequestContent j() {
            return new GameRequestContent(this);
        }
    }
}
