/*
 * Stand-in for the MSA identifier SDK (com.bun.miitmdid, not served from Maven Central): the identifiers
 * found on this device.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {

    // The device identifier; empty when the device has none
    String getOAID();
}
