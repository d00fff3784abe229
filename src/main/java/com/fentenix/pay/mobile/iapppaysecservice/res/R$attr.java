/*
 * Declares an empty holder class with no attribute identifier fields.
 */
package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R$attr {
}
