/*
 * Holds the mod id string shared by registries and data generation.
 */
package com.renvelio;

public class Constants {
    public static final String MOD_ID = "renvelio";
}
