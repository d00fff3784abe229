package com.plugin;

/**
 * Marker for the callback the game registers through {@link Plugin#setReceiveCallBack}.
 */
public interface ReceiveCallBack {
}
