/*
 * Tests stat registration, value formatting and translated names through Stat.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * StatList is static and keeps every registered stat across tests, so each test uses its own ids
 * to avoid the duplicate-id throw.
 */
public class StatTest
{
	@Test
	public void registerAddsToBothCollectionsWithDisplayName()
	{
		Stat stat = new Stat(1, "stat.jumps").register();
		assertSame(stat, StatList.statById.get(1));
		assertSame(stat, StatList.allStats.get(StatList.allStats.size() - 1));
		assertEquals("First Steps", stat.displayName);
		// Unlike toString, an untranslated key leaves displayName null rather than falling back to
		// the key.
		assertNull(new Stat(1001, "stat.unmapped").register().displayName);
	}

	@Test
	public void duplicateIdThrowsAndLeavesCollectionsUnchanged()
	{
		Stat first = new Stat(1002, "stat.first").register();
		int size = StatList.allStats.size();

		try
		{
			// The duplicate must throw before it touches either collection, so the size and the
			// id-1002 entry stay as they were.
			new Stat(1002, "stat.second").register();
			fail();
		}
		catch (RuntimeException e)
		{
			assertEquals(size, StatList.allStats.size());
			assertSame(first, StatList.statById.get(1002));
		}
	}

	@Test
	public void formattersSwitchUnitsAboveOneHalf()
	{
		assertEquals("1,234,567", new Stat(1003, "stat.count").format(1234567));
		// Distance is in centimetres: 75000 is 750 m, more than half a km, so it shows as 0.75 km,
		// while 50000 is 500 m and stays in metres.
		assertEquals("0.75 km", Stat.distanceFormatter.format(75000));
		assertEquals("500.00 m", Stat.distanceFormatter.format(50000));
		assertEquals("50 cm", Stat.distanceFormatter.format(50));
		// Time is in twentieths of a second: 5 is 0.25 s, 720 is 36 s (0.60 minutes), 54000 is 45
		// minutes (0.75 h), and 630720000 is 365 days (1.00 y).
		assertEquals("0.25 s", Stat.timeFormatter.format(5));
		assertEquals("0.60 m", Stat.timeFormatter.format(720));
		assertEquals("0.75 h", Stat.timeFormatter.format(54000));
		assertEquals("0.75 d", Stat.timeFormatter.format(1296000));
		assertEquals("1.00 y", Stat.timeFormatter.format(630720000));
	}

	@Test
	public void toStringTranslatesOrKeepsKey()
	{
		assertEquals("Time Played", new Stat(1004, "stat.playTime").toString());
		// A key with no translation comes back from toString exactly as given.
		assertEquals("stat.missing", new Stat(1005, "stat.missing").toString());
	}
}
