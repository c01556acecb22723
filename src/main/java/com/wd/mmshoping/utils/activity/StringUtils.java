package com.wd.mmshoping.utils.activity;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats amounts and names for display.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * An amount without needless zeros, rounded to cents: 10.0 gives "10", 9.90 gives "9.9".
     */
    public static String dtoi(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The whole part of an amount: 8.8 gives "8".
     */
    public static String getInt(double value) {
        return BigDecimal.valueOf(value).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * An amount text with two decimals: "12.5" gives "12.50", an empty one gives "0.00". Text that
     * is not a number is returned as it is.
     */
    public static String getZero(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
            return "0.00";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Hides the middle of a user name: a phone number keeps its first three and last four digits,
     * a shorter name its first and last character.
     */
    public static String StringtoPass(String name) {
        if (TextUtils.isEmpty(name) || name.length() < 2) {
            return name;
        }
        if (name.length() >= 11) {
            return name.substring(0, 3) + "****" + name.substring(name.length() - 4);
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        StringBuilder builder = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) {
            builder.append('*');
        }
        return builder.append(name.charAt(name.length() - 1)).toString();
    }
}
