/*
 * Holds a single plugin instance; getPlugin returns null until create runs, and each later create
 * replaces the instance.
 */
package com.plugin;

import android.app.Activity;

public class PluginFactory {
	
  private static SelroVanPlugin plugin;
  
  public static void create(Activity activity) {
    plugin = new SelroVanPlugin(activity);
  }
  
  public static Plugin getPlugin() {
    return plugin;
  }
}
