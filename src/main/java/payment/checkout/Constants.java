/*
 * Shared strings: the validation endpoint, its path and the parameter key for a VPA, payment-mode
 * codes, hex colours used as SdkConfig defaults, and an empty string. Apart from DEBUG, the fields
 * are non-final statics, so they can be reassigned at runtime, for example by reflection through
 * UpiUtils.setStaticField.
 */
package payment.checkout;

public class Constants {

    /**
     * Final and FALSE, so SessionErrorListener always takes its plain refresh branch.
     */
    public static final Boolean DEBUG = Boolean.FALSE;
    public static String VALIDATE_VPA_URL = "https://checkout.citruspay.com/payu/validateVpa";
    public static String VALIDATE_VPA_PATH = "validate_vpa_api";
    public static String VPA_KEY = "vpa";

    public static String MODE_UPI = "UPI";
    public static String MODE_DC = "DC";
    public static String MODE_CC = "CC";
    public static String MODE_NB = "NB";
    public static String MODE_EMI = "EMI";
    public static String MODE_CASH = "CASH";
    public static String MODE_DEFAULT = "DEFAULT";
    public static String MODE_WALLET = "WALLET";
    public static String MODE_CC_INT = "CC_INT";
    public static String MODE_DC_INT = "DC_INT";
    public static String COLOR_PRIMARY = "#E7961D";
    public static String COLOR_SECONDARY = "#F9A323";
    public static String COLOR_WHITE = "#ffffff";
    public static String EMPTY = "";
}
