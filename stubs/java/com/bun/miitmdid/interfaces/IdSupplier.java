// Stand-in for the MSA OAID device-id SDK (not served by Maven Central): the ids a device offers.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
