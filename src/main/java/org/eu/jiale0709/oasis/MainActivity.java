/*
 * Declares the app's activity, which uses Capacitor's BridgeActivity behavior unchanged because it
 * overrides nothing.
 */
package org.eu.jiale0709.oasis;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
