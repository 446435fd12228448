/*
 * Checks the display label carried by each Length unit.
 */
package net.soldavik.fundamentcalculator.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LengthTest {

    @Test
    public void unitsCarryTheirLabels() {
        assertEquals("mm", Length.MM.getName());
        assertEquals("meters", Length.METERS.getName());
    }
}
