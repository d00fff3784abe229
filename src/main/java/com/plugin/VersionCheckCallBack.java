/*
 * One method, which the version check calls when no update is found.
 */
package com.plugin;

/**
 * Callback of {@link Plugin#versionCheck}: told when there is no newer version.
 */
public interface VersionCheckCallBack {
  void noUpdate();
}
