package payment.checkout.util;

import android.util.Patterns;

import java.util.List;

public class PaymentUtils {
    /** A 10-digit phone number or an e-mail address. */
    public static boolean isValidPhoneOrEmail(String value) {
        return value.matches("[0-9]{10}") || Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    /** The items joined with commas: [a, b] gives "a,b". */
    public static String listToString(List<String> list) {
        StringBuilder joined = new StringBuilder();
        for (String item : list) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(item);
        }
        return joined.toString();
    }
}
