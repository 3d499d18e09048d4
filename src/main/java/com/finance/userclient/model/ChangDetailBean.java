package com.finance.userclient.model;

/**
 * Venue-detail answer, read by Gson: {"body":{"venueId":42,...}}.
 */
public class ChangDetailBean {
    public Body body;

    public static class Body {
        public int venueId;
    }
}
