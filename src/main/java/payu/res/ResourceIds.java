/*
 * Exposes the app's cb_result string id under this package.
 */
package payu.res;

import com.galrara.R;

public final class ResourceIds {
    public static final int cb_result = R.string.cb_result;
}
