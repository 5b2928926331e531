/*
 * Client-side entry point; its initializer currently does nothing.
 */
package com.quaviria.com.client;

import net.fabricmc.api.ClientModInitializer;

public class QuaviRiaClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
