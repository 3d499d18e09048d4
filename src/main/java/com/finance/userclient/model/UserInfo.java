package com.finance.userclient.model;

/**
 * User-info answer of the payment API. No field of it is read yet.
 */
public class UserInfo {
}
