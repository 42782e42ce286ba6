/*
 * Keeps treasure totals, today's totals and openId in static fields shared across the process, so
 * every reader sees the last values saved. saveTreasure overwrites the two totals and openId.
 * logAndSaveTreasure first passes all four of its values to ErrorReporter, then writes the same
 * three fields and todayTreasureA.
 */
package app.model;

import app.common.ErrorReporter;

import java.io.Serializable;

public class TreasureInfo implements Serializable {
    /**
     * Static, so it holds the last saved value until overwritten and is null before any save.
     */
    public static String openId;

    public static int todayTreasureA;

    public static int treasureA;

    public static int treasureB;

    /**
     * Neither save method here writes this field, so they leave it at its default of 0.
     */
    public static int todayTreasureB;

    /**
     * Today's daily videos watched (act/edMovieCount), shown in the Earn tab's task row.
     */
    public static int count;

    public static void saveTreasure(int treasureA, int treasureB , String openId) {
        TreasureInfo.treasureA = treasureA;
        TreasureInfo.treasureB = treasureB;
        TreasureInfo.openId = openId;
    }

    public static void logAndSaveTreasure(int treasureA, int treasureB , String openId , int todayTreasureA) {
        ErrorReporter.report("treasureA: "+treasureA +
                "   treasureB: "+treasureB+
                "   openId: "+openId+
                "  todytreasureA: "+todayTreasureA);
        TreasureInfo.treasureA = treasureA;
        TreasureInfo.treasureB = treasureB;
        TreasureInfo.todayTreasureA = todayTreasureA;
        TreasureInfo.openId = openId;
    }

}
