/*
 * Exposes the app's image and text view ids under this package.
 */
package payu.res;

import com.galrara.R;

public final class ViewIds {
    public static final int image = R.id.image;
    public static final int text = R.id.text;
}
