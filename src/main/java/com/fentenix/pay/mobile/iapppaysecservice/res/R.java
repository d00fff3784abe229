package com.fentenix.pay.mobile.iapppaysecservice.res;

public final class R {
}
