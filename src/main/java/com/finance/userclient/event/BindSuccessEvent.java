package com.finance.userclient.event;

/**
 * Posted when a bank card was bound, so the card package reloads.
 */
public class BindSuccessEvent {
}
