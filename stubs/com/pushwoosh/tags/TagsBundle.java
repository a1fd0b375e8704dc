// Stand-in for the Pushwoosh SDK's tag set: the tags as JSON.
package com.pushwoosh.tags;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class TagsBundle {
    private final JSONObject m_Tags;

    private TagsBundle(JSONObject tags) {
        m_Tags = tags;
    }

    public JSONObject toJson() {
        return m_Tags;
    }

    public static class Builder {
        private final JSONObject m_Tags = new JSONObject();

        public Builder putAll(JSONObject tags) {
            try {
                for (Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    m_Tags.put(key, tags.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(m_Tags);
        }
    }
}
