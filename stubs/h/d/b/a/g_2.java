// Stand-in for the ONE store IAP SDK's product detail (name as the app's code uses it): g() id,
// f() price, h() title.
package h.d.b.a;

public class g_2 {
    private final String m_ProductId;
    private final String m_Type;
    private final String m_Price;
    private final String m_Title;

    public g_2(String productId, String type, String price, String title) {
        m_ProductId = productId;
        m_Type = type;
        m_Price = price;
        m_Title = title;
    }

    public String g() {
        return m_ProductId;
    }

    public String f() {
        return m_Price;
    }

    public String h() {
        return m_Title;
    }

    String type() {
        return m_Type;
    }
}
