/*
 * Plain public fields with no checks; a field left unset stays 0 or null.
 */
package com.selrovan.pay.api.android.statistics;

/**
 * Fields every statistics message carries: its type and the terminal it comes from.
 */
public class BaseInfo {
    public int msgtype;
    public String terminalid;
}
