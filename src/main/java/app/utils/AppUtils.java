package app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galrara.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers for dates, names and images shown in lists and screens.
 */
public class AppUtils {

    /**
     * Parses date with inPattern and formats it with outPattern, e.g. "2020-05-01" with
     * "yyyy-MM-dd" and "dd-MM-yyyy" gives "01-05-2020". Returns null when date cannot be parsed.
     */
    public static String formatDate(String date, String inPattern, String outPattern) {
        try {
            Date parsed = new SimpleDateFormat(inPattern).parse(date);
            return new SimpleDateFormat(outPattern).format(parsed);
        } catch (Exception e) {
            return null;
        }
    }

    public static String convertDate(String date, String inPattern, String outPattern) {
        return formatDate(date, inPattern, outPattern);
    }

    /**
     * Upper-cases the first letter of each word and lower-cases the rest: "ravi KUMAR" gives
     * "Ravi Kumar".
     */
    public static String capitalizeName(String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name.length());
        boolean wordStart = true;
        for (char c : name.toCharArray()) {
            if (Character.isWhitespace(c)) {
                wordStart = true;
                builder.append(c);
            } else if (wordStart) {
                builder.append(Character.toUpperCase(c));
                wordStart = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static String formatName(String name) {
        return capitalizeName(name);
    }

    /**
     * Loads a content image (article, product, offer, banner). A decimal string is taken as a
     * drawable resource id, as callers pass String.valueOf(R.drawable.placeholder_image).
     */
    public static void loadImage(ImageView imageView, String url) {
        if (url != null && url.matches("\\d+")) {
            Glide.with(imageView).load(Integer.valueOf(url)).into(imageView);
        } else {
            Glide.with(imageView).load(url).placeholder(R.drawable.placeholder_image).into(imageView);
        }
    }

    /**
     * Loads a person's picture (astrologer or user avatar).
     */
    public static void loadProfileImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).placeholder(R.drawable.placeholder).into(imageView);
    }

    /**
     * Loads the stamp badge shown on an astrologer's card.
     */
    public static void loadStampImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
