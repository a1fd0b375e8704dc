// Stand-in for the ONE store IAP SDK's product type (name as the app's code uses it).
package h.d.b.a;

public enum e {
    IN_APP("inapp"), AUTO("auto"), ALL("all");

    private final String m_Type;

    e(String type) {
        m_Type = type;
    }

    public String getType() {
        return m_Type;
    }
}
