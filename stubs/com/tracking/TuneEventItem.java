// Stand-in for the Tune SDK's event item: name, unit price and quantity.
package com.tracking;

public class TuneEventItem {
    public final String item;
    public double unitPrice;
    public int quantity;

    public TuneEventItem(String item) {
        this.item = item;
    }

    public TuneEventItem withUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
        return this;
    }

    public TuneEventItem withQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }
}
