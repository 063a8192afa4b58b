/*
 * Holds a string value with an integer code and an expiry timestamp. The expiry is set at
 * construction to one day later, and nothing here checks it.
 */
package app.valuedata;

import java.util.concurrent.TimeUnit;

public class ValueData {

    public String value;

    public int code;

    /**
     * Epoch milliseconds. For example, a value created at 1,000 ms gets 1,000 + 86,400,000 =
     * 86,401,000.
     */
    public long expiredTime;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expires one day after creation
        expiredTime = System.currentTimeMillis()+ TimeUnit.DAYS.toMillis(1);
    }

    @Override
    public String toString() {
        // expiredTime is printed under the label expired.
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
