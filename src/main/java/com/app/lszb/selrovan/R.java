package com.app.lszb.selrovan;

public final class R {
}
