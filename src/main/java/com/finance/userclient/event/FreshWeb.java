package com.finance.userclient.event;

/**
 * Asks the venue tab to reload its list page.
 */
public class FreshWeb {
}
