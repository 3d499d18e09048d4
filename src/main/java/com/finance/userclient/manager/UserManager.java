package com.finance.userclient.manager;

import com.finance.userclient.model.CardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the signed-in session: sign-in is not part of this app, so the user id is a setting
 * and the session holds no cards before the card list is fetched.
 */
public class UserManager {
    public static String userId = "10001";
    private static final List<CardInfo> accountBankList = new ArrayList<>();

    public static String getUserId() {
        return userId;
    }

    public static List<CardInfo> getAccountBankList() {
        return accountBankList;
    }
}
