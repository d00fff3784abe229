package com.plugin.selrovan;

public final class R {}
