// Stand-in for the ONE store IAP SDK's purchase data (name as the app's code uses it): l() order
// id, m() product id, n() the purchase as JSON; k() gives the builder b.
package h.d.b.a;

import org.json.JSONException;
import org.json.JSONObject;

public class i_2 {
    private final JSONObject m_Json = new JSONObject();
    private String m_Signature;
    private String m_OriginalJson;

    public static b k() {
        return new b();
    }

    public String l() {
        return m_Json.optString("orderId");
    }

    public String m() {
        return m_Json.optString("productId");
    }

    public String n() {
        return m_OriginalJson != null ? m_OriginalJson : m_Json.toString();
    }

    public static class b {
        private final i_2 m_Data = new i_2();

        private b put(String key, Object value) {
            try {
                m_Data.m_Json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        /** Order id. */
        public b c(String orderId) { return put("orderId", orderId); }
        /** Package name. */
        public b d(String packageName) { return put("packageName", packageName); }
        /** Product id. */
        public b e(String productId) { return put("productId", productId); }
        /** Purchase time. */
        public b i(long purchaseTime) { return put("purchaseTime", purchaseTime); }
        /** Purchase state. */
        public b h(int purchaseState) { return put("purchaseState", purchaseState); }
        /** Recurring state. */
        public b j(int recurringState) { return put("recurringState", recurringState); }
        /** Purchase id. */
        public b g(String purchaseId) { return put("purchaseId", purchaseId); }
        /** Developer payload. */
        public b b(String developerPayload) { return put("developerPayload", developerPayload); }

        /** Signature. */
        public b k(String signature) {
            m_Data.m_Signature = signature;
            return this;
        }

        /** The purchase's original JSON. */
        public b f(String originalJson) {
            m_Data.m_OriginalJson = originalJson;
            return this;
        }

        public i_2 a() {
            return m_Data;
        }
    }
}
