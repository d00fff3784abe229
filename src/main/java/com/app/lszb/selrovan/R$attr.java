package com.app.lszb.selrovan;

/**
 * Holds no attribute IDs, so nothing here can be referenced from code.
 */
public final class R$attr {
    public R$attr() {
    }
}
