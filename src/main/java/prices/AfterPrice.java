/*
 * Gson model of one price, which can be serialized into a Bundle.
 */
package prices;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The price after the discount.
 */
public class AfterPrice implements Serializable {
    @SerializedName("price")
    private double price;

    @Override
    public String toString() {
        // Prints the double as Java writes it, so 12 shows as "12.0".
        return String.valueOf(price);
    }
}
