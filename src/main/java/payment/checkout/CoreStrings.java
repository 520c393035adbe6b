package payment.checkout;

import com.galrara.R;

/** String resources of the checkout core. */
public final class CoreStrings {
    public static final int error_api_failed = R.string.error_api_failed;
    public static final int error_unable_to_validate_vpa = R.string.error_unable_to_validate_vpa;
}
