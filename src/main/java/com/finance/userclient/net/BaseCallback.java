package com.finance.userclient.net;

import retrofit2.Callback;

/**
 * Base of the app's retrofit callbacks; on Android they arrive on the main thread.
 */
public abstract class BaseCallback<T> implements Callback<T> {
}
