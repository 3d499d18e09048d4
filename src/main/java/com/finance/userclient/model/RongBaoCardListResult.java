package com.finance.userclient.model;

import java.util.List;

/**
 * Bound-card list answer of the payment API, read by Gson: {"list":[{"cardNo":..,"bankCode":..}]}.
 */
public class RongBaoCardListResult {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String cardNo;
        private String bankCode;

        public String getCardNo() {
            return cardNo;
        }

        public String getBankCode() {
            return bankCode;
        }
    }
}
