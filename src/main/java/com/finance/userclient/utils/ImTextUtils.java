package com.finance.userclient.utils;

public class ImTextUtils {

    /**
     * A card number in groups of four for display: "6222021234567890123" gives
     * "6222 0212 3456 7890 123".
     */
    public static String getNumberSplitStr(String number) {
        return number.replaceAll("(.{4})(?=.)", "$1 ");
    }
}
