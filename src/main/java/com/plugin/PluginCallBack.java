/*
 * Two outcomes of a plugin call, each carrying the result text.
 */
package com.plugin;

/**
 * Result callback the plugin hands back to the game for init, login and pay.
 */
public interface PluginCallBack {
  void success(String result);

  void fail(String result);
}
