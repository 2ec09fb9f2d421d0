package com.obmetra.goodluck.wiget;

/**
 * Masks the middle of phone numbers.
 */
public class HideDataUtil {

    private HideDataUtil() {
    }

    /** "13812341234" becomes "138****1234"; short or empty text is returned as it is. */
    public static String hidePhoneNo(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The masked number with its groups spaced for reading: "138 **** 1234". */
    public static String hidePhoneNoWith(String phone) {
        if (phone == null) {
            return "";
        }
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + " **** " + phone.substring(phone.length() - 4);
    }
}
