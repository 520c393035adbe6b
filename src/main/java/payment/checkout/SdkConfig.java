/*
 * Process-wide holder of checkout UI and mode settings, created lazily by getInstance. Colours
 * default to the Constants values, and sandbox and test mode start off. Both selection indices
 * start at -1, which is outside any list. The fields are public and are read and written directly.
 */
package payment.checkout;

import payment.checkout.listener.PaymentCallback;

public class SdkConfig {
    public static SdkConfig instance = null;
    public static boolean debugEnabled;
    public PaymentCallback paymentCallback;
    public String primaryColor;
    public String theme;
    public String textColor;
    public String headerImage;
    public String token;
    public boolean isSandbox;
    public boolean isTestMode;
    public int selectedIndex;
    public int selectedPosition;

    public SdkConfig() {
        this.primaryColor = Constants.COLOR_PRIMARY;
        this.textColor = Constants.COLOR_WHITE;
        this.headerImage = null;
        this.isSandbox = false;
        this.isTestMode = Boolean.FALSE.booleanValue();
        this.selectedIndex = -1;
        this.selectedPosition = -1;
    }

    /**
     * Only the first caller creates the object and later calls return the same one, but instance
     * is public and can be replaced directly.
     */
    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }
}
