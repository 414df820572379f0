/*
 * Holds a fixed, ordered array of four attribute ids; index positions follow the listed order.
 */
package app.ads;

import com.obladex.kostosms.R;

abstract public class AdStyleAttributes {

    public static final int[] styleAttributeIds = {
        R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius,
        R.attr.cardElevation,
        R.attr.fontFamily
    };
}
