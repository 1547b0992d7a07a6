package com.zenralio.easyfinance;

/**
 * What the home item does on the home screen, which is the root of the app and shows no up
 * button: there is no screen above it to go to, so nothing happens.
 */
final class HomeNavigation {
    private HomeNavigation() {
    }

    static void onHomeSelected() {
    }
}
