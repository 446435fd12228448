/*
 * Two length units, each carrying a lower-case label returned by getName.
 */
package net.soldavik.fundamentcalculator.enums;

public enum Length {
    MM("mm"),
    METERS("meters");
    private String name;

    Length(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
