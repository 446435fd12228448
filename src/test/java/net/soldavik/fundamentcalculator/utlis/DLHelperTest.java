/*
 * Opens the database through the DLHelper singleton and checks its file name, schema version and
 * the columns of its favor table.
 */
package net.soldavik.fundamentcalculator.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.soldavik.fundamentcalculator.CleanState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DLHelperTest {

    @Test
    public void opensDatabaseWithFavorTable() throws Exception {
        CleanState.reset();
        SQLiteDatabase db = DLHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();

        // Only the file name is fixed; the folder depends on the test environment.
        assertTrue(db.getPath().endsWith("/ca_foundation_calculator.sqlite"));
        assertEquals(1, db.getVersion());
        try (Cursor columns = db.rawQuery("PRAGMA table_info(favor)", null)) {
            assertTrue(columns.moveToFirst());
            assertEquals("id", columns.getString(columns.getColumnIndexOrThrow("name")));
            // The favor table must have id as its first and only column.
            assertEquals(1, columns.getCount());
        }
    }
}
