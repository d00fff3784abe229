/*
 * Declares no attribute IDs, so any reference to an R$attr field fails to compile.
 */
package com.plugin.selrovan;

public final class R$attr {}
