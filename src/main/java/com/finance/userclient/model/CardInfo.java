package com.finance.userclient.model;

/**
 * A bound bank card as shown in the card package: the number already split for display.
 */
public class CardInfo {
    private String bankNumber;
    private String bankCode;

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
