package payment.ui;

import com.galrara.R;

/** String resources of the checkout screens. */
public final class UiStrings {
    public static final int error_incorrect_upi_id = R.string.error_incorrect_upi_id;
}
