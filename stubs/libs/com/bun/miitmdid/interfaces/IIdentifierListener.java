/*
 * Stand-in for the MSA identifier SDK (com.bun.miitmdid, not served from Maven Central): receives the
 * device's identifiers once they are read.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
