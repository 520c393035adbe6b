/*
 * Exposes the app's cb_layout_package_list layout id under this package.
 */
package payu.res;

import com.galrara.R;

public final class LayoutIds {
    public static final int cb_layout_package_list = R.layout.cb_layout_package_list;
}
