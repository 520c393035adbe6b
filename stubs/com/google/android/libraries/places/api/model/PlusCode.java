package com.google.android.libraries.places.api.model;

/**
 * Stand-in for the Places SDK's (com.google.android.libraries.places:places) plus code: the
 * 10-digit Open Location Code of a point, e.g. "7JWVGFM6+9Q".
 */
public class PlusCode {
    private static final String DIGITS = "23456789CFGHJMPQRVWX";

    private final String globalCode;

    PlusCode(String globalCode) {
        this.globalCode = globalCode;
    }

    static PlusCode of(double latitude, double longitude) {
        double lat = Math.min(Math.max(latitude, -90), 90) + 90;
        double lng = ((longitude + 180) % 360 + 360) % 360;
        if (lat >= 180) {
            lat = 180 - 0.000125 / 2; // the north pole falls in the last cell
        }
        StringBuilder code = new StringBuilder();
        double resolution = 20;
        for (int pair = 0; pair < 5; pair++) {
            int latDigit = Math.min(19, (int) Math.floor(lat / resolution));
            int lngDigit = Math.min(19, (int) Math.floor(lng / resolution));
            lat -= latDigit * resolution;
            lng -= lngDigit * resolution;
            code.append(DIGITS.charAt(latDigit)).append(DIGITS.charAt(lngDigit));
            if (pair == 3) {
                code.append('+');
            }
            resolution /= 20;
        }
        return new PlusCode(code.toString());
    }

    /**
     * Only the global code is kept; the SDK's PlusCode also offers getCompoundCode.
     */
    public String getGlobalCode() {
        return globalCode;
    }

    @Override
    public String toString() {
        return "PlusCode{globalCode=" + globalCode + "}";
    }
}
