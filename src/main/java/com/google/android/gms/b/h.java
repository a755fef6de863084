package com.google.android.gms.b;

/**
 * One step over a shared state; m and p implement it.
 */
interface h {
    void ˎـ(byte[] input, byte[] output);
}
