package com.finance.userclient.model;

/**
 * Venue list data; each venue is one Body.
 */
public class ListData {

    public static class Body {
        public String venueId;
        public String signImg;
        public String venueName;
        public String minPrice;
        public String sportName;
        public String place;
    }
}
