// Stand-in for the MSA OAID device-id SDK (not served by Maven Central): receives the lookup result.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
