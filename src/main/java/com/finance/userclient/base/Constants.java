package com.finance.userclient.base;

public class Constants {
    /**
     * Base URL of the payment API (bank cards, user info). It points at the stand-in server on this
     * machine (stubs/StandInServer.java); tests set it to their own local server.
     */
    public static String RONGBAO_BASE_URL = "http://localhost:8090/";

    /**
     * Bank codes grouped by card colour, see MainUtil.getBankColor.
     */
    public static String[] firBankCode = {"ICBC", "BOC", "CMB", "CITIC", "HXB", "GDB"};
    public static String[] twoBankCode = {"CCB", "BCOM", "CIB", "SPDB"};
    public static String[] threeBankCode = {"ABC", "PSBC", "CMBC"};
}
