/*
 * Database file name and version for DLHelper, the table and column it creates, and the
 * interstitial ad unit.
 */
package net.soldavik.fundamentcalculator.utlis;

public class SLConstants {

    public static final String DBNAME = "ca_foundation_calculator.sqlite";
    public static final int DB_VERSION = 1;

    public static final String TN_FAV = "favor";
    public static final String CN_ID = "id";
    public static final String ADS_FULL = "ca-app-pub-0000000000000000/0000000000";

}
