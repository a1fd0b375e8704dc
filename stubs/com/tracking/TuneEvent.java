// Stand-in for the Tune SDK's event: name, user, revenue, currency, receipt and items.
package com.tracking;

import java.util.List;

public class TuneEvent {
    public final String name;
    public String userId;
    public double revenue;
    public String currencyCode;
    public String receiptData;
    public String receiptSignature;
    public List<TuneEventItem> items;

    public TuneEvent(String name) {
        this.name = name;
    }

    public TuneEvent withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public TuneEvent withRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    public TuneEvent withCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public TuneEvent withReceipt(String data, String signature) {
        this.receiptData = data;
        this.receiptSignature = signature;
        return this;
    }

    public TuneEvent withItems(List<TuneEventItem> items) {
        this.items = items;
        return this;
    }
}
