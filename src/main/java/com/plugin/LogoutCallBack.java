package com.plugin;

/**
 * Marker for the callback the game registers through {@link Plugin#setLogout}.
 */
public interface LogoutCallBack {
}
