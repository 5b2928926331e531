/*
 * Fabric client initializer whose startup hook performs no setup work.
 */
package com.quaviria.mxrality.client;

import net.fabricmc.api.ClientModInitializer;

public class QuaviRiaClient implements ClientModInitializer {
    
    @Override
    public void onInitializeClient() {}
}
