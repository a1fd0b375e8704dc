// Stand-in for the Adjust SDK's event (name as the app's code uses it): token, revenue, order id.
package com.adjust.sdk;

public class h_2 {
    public final String token;
    public double revenue;
    public String currency;
    public String orderId;

    public h_2(String token) {
        this.token = token;
    }

    /** Sets the revenue. */
    public void e(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    /** Sets the order id. */
    public void d(String orderId) {
        this.orderId = orderId;
    }
}
