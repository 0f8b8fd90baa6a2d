/*
 * Gson model of the original price, which can be serialized into a Bundle.
 */
package prices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The price before the discount.
 */
public class BeforePrice implements Serializable {
    @SerializedName("price")
    private double price;

    /**
     * Returns 0.0 when the JSON had no "price".
     */
    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Prints the double as Java writes it, so 12 shows as "12.0".
        return String.valueOf(price);
    }
}
