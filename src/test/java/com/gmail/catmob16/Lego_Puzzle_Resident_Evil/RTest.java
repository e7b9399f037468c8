/*
 * Robolectric tests that read every public int field of the drawable and raw resource classes by
 * reflection, check that each id matches a lookup by its name, then check that each resource
 * actually loads. The drawable test also checks the application's icon and banner ids.
 */
package com.gmail.catmob16.Lego_Puzzle_Resident_Evil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
	private final Context app = RuntimeEnvironment.getApplication();
	private final Resources resources = app.getResources();

	private int[] idsByName(Class<?> type) throws Exception
	{
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < fields.length; i++)
		{
			// The fields are static, so getInt takes a null instance.
			ids[i] = fields[i].getInt(null);
			// The nested class's simple name, such as drawable, serves as the resource type for
			// the lookup, and the field name becomes the failure message.
			assertEquals(fields[i].getName(), ids[i], resources.getIdentifier(fields[i].getName(), type.getSimpleName(), app.getPackageName()));
		}
		return ids;
	}

	@Test
	public void eachDrawableOpensAndTheAppShowsIconAndBanner() throws Exception
	{
		for (int id : idsByName(R.drawable.class))
		{
			assertNotNull(resources.getDrawable(id, null));
		}
		assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
	}

	@Test
	public void eachRawOpensWithBytes() throws Exception
	{
		for (int id : idsByName(R.raw.class))
		{
			InputStream in = resources.openRawResource(id);
			// read returns -1 at end of stream, so an empty raw file fails here.
			assertTrue(in.read() >= 0);
			in.close();
		}
	}
}
