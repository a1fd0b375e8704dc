// Stand-in for the ONE store IAP SDK's response codes (name as the app's code uses it).
package h.d.b.a;

public enum f {
    RESULT_OK,
    RESULT_USER_CANCELED,
    RESULT_SERVICE_UNAVAILABLE,
    RESULT_BILLING_UNAVAILABLE,
    RESULT_ITEM_UNAVAILABLE,
    RESULT_DEVELOPER_ERROR,
    RESULT_ERROR,
    RESULT_ITEM_ALREADY_OWNED,
    RESULT_ITEM_NOT_OWNED
}
